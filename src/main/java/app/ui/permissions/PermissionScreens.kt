/*
 * Draws two screens. The go-to-system request is drawn as a form whose content and primary footer
 * button come from its model. The cloud backup model is drawn as a header of back and title.
 */
package app.ui.permissions

import androidx.compose.runtime.Composer
import app.compose.screens.Form
import app.compose.screens.Header
import app.compose.screens.footer
import app.model.content.CloudBackupBodyModel
import app.permissions.AskingToGoToSystemContent
import build.wallet.statemachine.platform.permissions.AskingToGoToSystemBodyModel

fun AskingToGoToSystemScreen(model: AskingToGoToSystemBodyModel, composer: Composer, changed: Int) =
  Form(model.onBack, content = { _, _ -> AskingToGoToSystemContent(model) }, footer = footer(primary = model.primaryButton))

fun CloudBackupScreen(model: CloudBackupBodyModel, composer: Composer, changed: Int) = Header(model.onBack, model.title)
