package build.wallet.statemachine.partnerships.purchase

import app.button.ButtonModel
import app.numberformat.KeyAction
import build.wallet.statemachine.core.BodyModel
import build.wallet.statemachine.core.form.ToolbarModel

/** A purchase amount entered on the keypad, shown as typed, confirmed with the primary button. */
class CustomAmountBodyModel(
  val toolbar: ToolbarModel,
  val amount: String,
  val primaryButton: ButtonModel,
  val onKeyPress: (KeyAction) -> Unit,
) : BodyModel
