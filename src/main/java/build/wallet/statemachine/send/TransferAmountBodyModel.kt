package build.wallet.statemachine.send

import app.button.ButtonModel
import app.numberformat.KeyAction
import build.wallet.statemachine.core.BodyModel
import build.wallet.statemachine.core.form.ToolbarModel

/** An amount to send entered on the keypad, shown as typed, confirmed with the primary button. */
class TransferAmountBodyModel(
  val toolbar: ToolbarModel,
  val amount: String,
  val primaryButton: ButtonModel,
  val onKeyPress: (KeyAction) -> Unit,
) : BodyModel
