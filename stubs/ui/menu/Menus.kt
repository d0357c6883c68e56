// Stands in for the app-compat menu library (presenter, view, menu, sub-menu, item adapter) under renamed names.
package ui.menu

import android.content.Context
import android.view.MenuItem
import android.widget.BaseAdapter

interface MenuPresenter {
  fun initForMenu(context: Context, menu: BaseMenu)

  fun onSubMenuSelected(subMenu: BackupRepository): Boolean
}

interface MenuView {
  fun onMenuItemSelected(menu: BackupRepository): Boolean
}

/** A popup that opens sub-menus beside itself; an item performed from it passes flag 4 (keep the menu open). */
interface CascadingMenuPopup

abstract class BaseMenu {
  abstract fun size(): Int

  abstract fun getItem(index: Int): MenuItem

  abstract fun performItemAction(item: MenuItem, presenter: MenuPresenter?, flags: Int): Boolean
}

abstract class BackupRepository : BaseMenu()

abstract class BaseMenuAdapter(@JvmField val menu: BaseMenu) : BaseAdapter()
