// Stands in for the app-compat menu library's sub-menu under a renamed name: a menu whose root is its parent's.
package ui.menu

abstract class SubMenuBuilder(private val parent: MenuBuilder) : MenuBuilder() {
  override fun getRootMenu(): MenuBuilder = parent.getRootMenu()
}
