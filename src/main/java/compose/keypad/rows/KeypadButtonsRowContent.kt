/*
 * Emits one row of a three-by-three digit keypad into the enclosing Row, drawing three KeypadSlot
 * children left to right and giving each the same onKeyPress callback, so presses from every digit
 * reach one function.
 */
package compose.keypad.rows

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import compose.keypad.rows.KeypadSlot
import app.numberformat.KeyAction
import app.numberformat.EightDigit
import app.numberformat.FiveDigit
import app.numberformat.FourDigit
import app.numberformat.NineDigit
import app.numberformat.OneDigit
import app.numberformat.SevenDigit
import app.numberformat.SixDigit
import app.numberformat.ThreeDigit
import app.numberformat.TwoDigit

// Content of one keypad row; the variant selects which three keys it shows.
@Composable
internal fun RowScope.KeypadButtonsRowContent(variant: Int, onKeyPress: (KeyAction) -> Unit) {
    // The variant is not range-checked; only 0 and 1 are matched exactly.
    when (variant) {
        0 -> {
            KeypadSlot(variant = OneDigit.INSTANCE, onKeyPress = onKeyPress)
            KeypadSlot(variant = TwoDigit.INSTANCE, onKeyPress = onKeyPress)
            KeypadSlot(variant = ThreeDigit.INSTANCE, onKeyPress = onKeyPress)
        }
        1 -> {
            KeypadSlot(variant = FourDigit.INSTANCE, onKeyPress = onKeyPress)
            KeypadSlot(variant = FiveDigit.INSTANCE, onKeyPress = onKeyPress)
            KeypadSlot(variant = SixDigit.INSTANCE, onKeyPress = onKeyPress)
        }
        else -> {
            // Every other variant ends up here, so 2, 3 or -1 all show 7, 8 and 9.
            KeypadSlot(variant = SevenDigit.INSTANCE, onKeyPress = onKeyPress)
            KeypadSlot(variant = EightDigit.INSTANCE, onKeyPress = onKeyPress)
            KeypadSlot(variant = NineDigit.INSTANCE, onKeyPress = onKeyPress)
        }
    }
}
