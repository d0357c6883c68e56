package compose.keypad.rows

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose2.ActionDispatcher
import app.numberformat.Digit
import app.numberformat.KeyAction
import app.ui.scroll.ComposeLambdaWrapper

/** The text on a key: its digit, or its name. */
fun keyLabel(key: KeyAction): String = if (key is Digit) key.value().toString() else key.toString()

/** One key of the keypad: a press sends it (the dispatcher's key-press action). */
@Composable
fun KeypadSlot(variant: KeyAction, onKeyPress: (KeyAction) -> Unit) = currentComposer.button(keyLabel(variant), ActionDispatcher(onKeyPress, 20, variant))

/** The keypad: rows 1-3, 4-6, 7-9, then decimal, 0 and delete (the keypad's last-row content). */
@Composable
fun Keypad(onKeyPress: (KeyAction) -> Unit) {
  for (variant in 0..2) Row { KeypadButtonsRowContent(variant, onKeyPress) }
  Row { ComposeLambdaWrapper(onKeyPress, false, 2).invoke(this, currentComposer, 0) }
}
