// Stands in for the app-compat menu library's menu of items, its item adapter and its standard popup (renamed): the items are the framework's menu items, listed in a popup window whose item clicks reach the menu.
package ui.menu

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView

/** A menu whose items run their actions when performed. */
class ActionMenu(context: Context) : MenuBuilder() {
  private val items = PopupMenu(context, View(context)).menu
  private val actions = HashMap<MenuItem, () -> Unit>()

  fun add(title: String, action: () -> Unit): MenuItem = items.add(title).also { actions[it] = action }

  override fun size() = items.size()

  override fun getItem(index: Int): MenuItem = items.getItem(index)

  /** Runs the item's action and closes the menu, and the popup that showed it. */
  override fun performItemAction(item: MenuItem, presenter: MenuPresenter?, flags: Int): Boolean {
    val action = actions[item] ?: return false
    close(true)
    (presenter as? StandardMenuPopup)?.dismiss()
    action()
    return true
  }
}

/** The menu's items as list rows, a title each. */
class MenuAdapter(menu: BaseMenu) : BaseMenuAdapter(menu) {
  override fun getCount() = menu.size()

  override fun getItem(position: Int): MenuItem = menu.getItem(position)

  override fun getItemId(position: Int) = position.toLong()

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
    ((convertView as? TextView) ?: TextView(parent!!.context).apply {
      layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }).apply { text = getItem(position).title }
}

/** A popup window listing a menu under its anchor; a click on an item goes to the menu. */
class StandardMenuPopup(private val context: Context, private var menu: BaseMenu) : BaseMenuPopup() {
  private var anchor: View? = null
  private var onDismiss: PopupWindow.OnDismissListener? = null
  private var window: PopupWindow? = null

  /** Shows the list, as wide as its widest item up to the anchor's width. */
  fun show() {
    val anchor = checkNotNull(anchor) { "StandardMenuPopup cannot be used without an anchor" }
    val adapter = MenuAdapter(menu)
    val list = ListView(context).also {
      it.adapter = adapter
      it.onItemClickListener = this
    }
    val width = measureContentWidth(adapter, context, anchor.width.takeIf { it > 0 } ?: Int.MAX_VALUE)
    window = PopupWindow(list, width, ViewGroup.LayoutParams.WRAP_CONTENT, true).also {
      it.setOnDismissListener(onDismiss)
      it.showAsDropDown(anchor)
    }
  }

  fun dismiss() {
    window?.dismiss()
    window = null
  }

  override fun setAnchorView(view: View) {
    anchor = view
  }

  override fun setForceShowIcon(z: Boolean) {}

  override fun setGravity(gravity: Int) {}

  override fun setHorizontalOffset(x: Int) {}

  override fun setMenu(menu: BaseMenu) {
    this.menu = menu
  }

  override fun setOnDismissListener(onDismissListener: PopupWindow.OnDismissListener?) {
    onDismiss = onDismissListener
  }

  override fun setShowTitle(showTitle: Boolean) {}

  override fun setVerticalOffset(y: Int) {}
}
