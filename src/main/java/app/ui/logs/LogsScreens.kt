package app.ui.logs

import androidx.compose.runtime.Composer
import app.model.list.ListItemModel
import app.permissions.RequestPermissionContent
import app.ui.common.TitledScreen
import build.wallet.statemachine.dev.logs.LogsBodyModel
import build.wallet.statemachine.dev.logs.LogsModel
import build.wallet.statemachine.platform.permissions.RequestPermissionBodyModel
import components.Button

fun LogsScreen(model: LogsModel, composer: Composer, changed: Int) = TitledScreen(model.title, model.onBack)

fun LogsBodyScreen(model: LogsBodyModel, composer: Composer, changed: Int) = model.rows.forEach { ListItemScreen(it, composer, changed) }

/** A list row: tapping it runs its click. */
fun ListItemScreen(model: ListItemModel, composer: Composer, changed: Int) = composer.button(model.title, model.onClick)

fun RequestPermissionScreen(model: RequestPermissionBodyModel, composer: Composer, changed: Int) {
  TitledScreen(null, model.onBack)
  RequestPermissionContent(model)
  Button(model.primaryButton)
}
