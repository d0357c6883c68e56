package app.ui.fwup

import androidx.compose.runtime.Composer
import app.ui.common.TitledScreen
import build.wallet.statemachine.nfc.FwupInstructionsBodyModel

fun FwupInstructionsScreen(model: FwupInstructionsBodyModel, composer: Composer, changed: Int) = TitledScreen(model.title, model.onBack)
