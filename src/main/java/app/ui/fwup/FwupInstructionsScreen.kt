/*
 * Draws the instructions model as a form: its back action and title, above a footer holding its
 * primary button with its outcome as the caption.
 */
package app.ui.fwup

import androidx.compose.runtime.Composer
import app.compose.screens.Form
import app.compose.screens.footer
import build.wallet.statemachine.nfc.FwupInstructionsBodyModel

fun FwupInstructionsScreen(model: FwupInstructionsBodyModel, composer: Composer, changed: Int) =
  Form(model.onBack, model.title, footer = footer(primary = model.primaryButton, caption = model.outcome))
