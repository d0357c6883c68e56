package build.wallet.statemachine.partnerships.purchase

import app.button.ButtonModel
import app.numberformat.KeyAction
import build.wallet.statemachine.core.BodyModel
import build.wallet.statemachine.core.form.ToolbarModel

/** A purchase amount entered on the keypad, confirmed with the primary button. */
class CustomAmountBodyModel(
  val toolbar: ToolbarModel,
  val primaryButton: ButtonModel,
  val onKeyPress: (KeyAction) -> Unit,
) : BodyModel
