package compose.keypad.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.amount.ui.AmountPrimaryButtonContent
import app.numberformat.DecimalKey
import app.numberformat.DeleteKey
import app.numberformat.Digit
import app.numberformat.KeyAction
import app.numberformat.ZeroDigit
import app.ui.common.Title
import app.ui.common.TitledScreen
import build.wallet.statemachine.core.form.ToolbarModel

/** The text on a key: its digit, or its name. */
fun keyLabel(key: KeyAction): String = if (key is Digit) key.value().toString() else key.toString()

/** One key of the keypad: a press sends it. */
@Composable
fun KeypadSlot(variant: KeyAction, onKeyPress: (KeyAction) -> Unit) = currentComposer.button(keyLabel(variant)) { onKeyPress(variant) }

/** The keypad: rows 1-3, 4-6, 7-9, then decimal, 0 and delete. */
@Composable
fun Keypad(onKeyPress: (KeyAction) -> Unit) {
  for (variant in 0..2) Row { KeypadButtonsRowContent(variant, onKeyPress) }
  Row {
    KeypadSlot(DecimalKey.INSTANCE, onKeyPress)
    KeypadSlot(ZeroDigit.INSTANCE, onKeyPress)
    KeypadSlot(DeleteKey.INSTANCE, onKeyPress)
  }
}

/** An amount screen: its toolbar, the amount as typed, the keypad, then the primary button. */
@Composable
fun AmountScreen(toolbar: ToolbarModel, amount: String, onKeyPress: (KeyAction) -> Unit, primaryButton: AmountPrimaryButtonContent) {
  TitledScreen(toolbar.title, toolbar.onBack)
  Title(amount)
  Keypad(onKeyPress)
  Column { primaryButton(this, currentComposer, 0) }
}
