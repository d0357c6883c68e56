package app.ui.fwup

import androidx.compose.runtime.Composer
import app.ui.common.TitledScreen
import build.wallet.statemachine.nfc.FwupInstructionsBodyModel
import components.Button

fun FwupInstructionsScreen(model: FwupInstructionsBodyModel, composer: Composer, changed: Int) {
  TitledScreen(model.title, model.onBack)
  Button(model.primaryButton)
  model.outcome?.let { composer.text(it) }
}
