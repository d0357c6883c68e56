package app.ui.logs

import androidx.compose.runtime.Composer
import app.model.list.ListItemModel
import app.permissions.RequestPermissionContent
import app.ui.common.TitledScreen
import build.wallet.statemachine.dev.logs.LogsBodyModel
import build.wallet.statemachine.dev.logs.LogsModel
import build.wallet.statemachine.platform.permissions.RequestPermissionBodyModel

fun LogsScreen(model: LogsModel, composer: Composer, changed: Int) = TitledScreen(model.title, model.onBack)

fun LogsBodyScreen(model: LogsBodyModel, composer: Composer, changed: Int) = TitledScreen(model.title, model.onBack)

/** A list row: tapping it runs its click. */
fun ListItemScreen(model: ListItemModel, composer: Composer, changed: Int) = composer.button(model.title, model.onClick)

fun RequestPermissionScreen(model: RequestPermissionBodyModel, composer: Composer, changed: Int) = RequestPermissionContent(model)
