// Stands in for the app-compat menu library (presenter, view, menu, sub-menu, item adapter) under renamed names.
package ui.menu

import android.content.Context
import android.view.MenuItem
import android.widget.BaseAdapter

interface MenuPresenter {
  fun initForMenu(context: Context, menu: RequestContext)

  fun onSubMenuSelected(subMenu: BackupRepository): Boolean
}

interface MenuView {
  fun onMenuItemSelected(menu: BackupRepository): Boolean
}

/** A popup that is also shown as an event of its own. */
interface Event

abstract class RequestContext {
  abstract fun size(): Int

  abstract fun getItem(index: Int): MenuItem

  abstract fun performItemAction(item: MenuItem, presenter: MenuPresenter?, flags: Int): Boolean
}

abstract class BackupRepository : RequestContext()

abstract class AdapterHolder(@JvmField val menu: RequestContext) : BaseAdapter()
