// Stands in for library callback types that the app's DelegatingAdapter implements or reads, under renamed names: a menu presenter's callback (MenuPresenter) and its holder, the camera library's config builder (ConfigProvider), and a font library's entry counts (EntryStateReader).
package app.bridge

import app.camera.ConfigSnapshot
import app.camera.MutableOptions
import ui.menu.MenuBuilder

/** A menu presenter's callback: told when a menu closes and when a sub-menu is chosen. */
interface MenuPresenter {
  fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean)

  fun onSubMenuSelected(subMenu: MenuBuilder): Boolean
}

/** A presenter's menu and the callback it hands events on to. */
class MenuPresenterHolder(@JvmField val currentMenu: MenuBuilder?, @JvmField val presenter: MenuPresenter?)

/** The camera library's config builder: its mutable options and the config they make. */
interface ConfigProvider {
  fun getMutableConfig(): MutableOptions

  fun getConfig(): ConfigSnapshot
}

/** A font library's reading of an entry: how many it counts and whether it is flagged. */
interface EntryStateReader {
  fun getEntryCount(entry: Any?): Int

  fun isEntryFlagged(entry: Any?): Boolean
}
