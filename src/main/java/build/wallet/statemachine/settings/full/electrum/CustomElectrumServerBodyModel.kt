package build.wallet.statemachine.settings.full.electrum

import app.button.ButtonModel
import app.textfield.model.TextFieldModel
import build.wallet.statemachine.core.BodyModel

/** The custom server setting: its address in a text field, the button that saves it, and the check's result once known. */
class CustomElectrumServerBodyModel(
  val serverField: TextFieldModel,
  val saveButton: ButtonModel,
  val checkResult: String?,
  val onBack: () -> Unit,
) : BodyModel
