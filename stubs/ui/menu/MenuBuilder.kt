// Stands in for the app-compat menu library's menu builder (renamed): a menu whose items can be acted on.
package ui.menu

abstract class MenuBuilder : BaseMenu() {
  var closed = false
    private set

  /** The menu this one hangs from, or itself. */
  open fun getRootMenu(): MenuBuilder = this

  fun close(allMenus: Boolean) {
    closed = true
  }
}
