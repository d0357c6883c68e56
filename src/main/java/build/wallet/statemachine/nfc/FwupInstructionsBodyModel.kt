package build.wallet.statemachine.nfc

import app.button.ButtonModel
import build.wallet.statemachine.core.BodyModel

/** Firmware update instructions: the button that runs the update, its outcome once known, and back. */
class FwupInstructionsBodyModel(val title: String, val primaryButton: ButtonModel, val outcome: String?, val onBack: () -> Unit) : BodyModel
