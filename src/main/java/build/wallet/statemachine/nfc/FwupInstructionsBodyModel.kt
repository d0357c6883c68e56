package build.wallet.statemachine.nfc

import build.wallet.statemachine.core.BodyModel

/** Firmware update instructions; drawn as their title with a back action. */
class FwupInstructionsBodyModel(val title: String, val onBack: () -> Unit) : BodyModel
