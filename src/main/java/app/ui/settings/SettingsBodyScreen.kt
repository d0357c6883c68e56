package app.ui.settings

import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composer
import app.compose.screens.Form
import app.model.list.ListItemModel
import app.ui.ActivityLocals
import build.wallet.statemachine.settings.SettingsBodyModel
import ui.menu.ActionMenu
import ui.menu.StandardMenuPopup

/** Back and the title, then the settings' rows, the last of which opens the menu of the settings' other screens. */
fun SettingsBodyScreen(model: SettingsBodyModel, composer: Composer, changed: Int) {
  val activity = ActivityLocals.providedLocal.current as Activity?
  val more = activity?.takeIf { model.menu.isNotEmpty() }?.let { ListItemModel("More") { MenuPopup(it, model.menu, composer) } }
  Form(model.onBack, model.title, rows = model.rows + listOfNotNull(more))
}

/** Opens the items in a popup menu under the top of the screen; a click on one runs it and composes the screen again. */
private fun MenuPopup(activity: Activity, items: List<ListItemModel>, composer: Composer) {
  val menu = ActionMenu(activity)
  items.forEach { item ->
    menu.add(item.title) {
      item.onClick()
      composer.invalidate()
    }
  }
  StandardMenuPopup(activity, menu).apply {
    setAnchorView(activity.requireViewById<View>(android.R.id.content))
    show()
  }
}
