package app.ui.logs

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import app.compose.screens.Body
import app.compose.screens.Form
import app.compose.screens.Header
import app.compose.screens.footer
import app.model.list.ListItemModel
import app.permissions.RequestPermissionContent
import app.wallet.lazy.LazyItemRenderer
import build.wallet.statemachine.dev.logs.LogsBodyModel
import build.wallet.statemachine.dev.logs.LogsModel
import build.wallet.statemachine.platform.permissions.RequestPermissionBodyModel

/** The logs' header: back, the title, and the button that asks to clear them. */
fun LogsScreen(model: LogsModel, composer: Composer, changed: Int) = Header(model.onBack, model.title, trailing = model.clearButton)

/** The logs list: a log row for each entry. */
fun LogsBodyScreen(model: LogsBodyModel, composer: Composer, changed: Int) = Body(content = { _, _ -> LazyColumn { items(model.rows.size, LazyItemRenderer(model.rows, 2)) } })

/** A list row: tapping it runs its click. */
fun ListItemScreen(model: ListItemModel, composer: Composer, changed: Int) = composer.button(model.title, model.onClick)

fun RequestPermissionScreen(model: RequestPermissionBodyModel, composer: Composer, changed: Int) =
  Form(model.onBack, content = { _, _ -> RequestPermissionContent(model) }, footer = footer(primary = model.primaryButton))
