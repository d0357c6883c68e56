package app.keypad

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.numberformat.KeyAction

object KeypadSlot {
  /** One key of a keypad row: drawn unless hidden (the decimal key is hidden where amounts are whole). */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
  fun keypadButton(row: RowScope, hidden: Boolean, key: KeyAction, onKeyPress: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) {
    if (!hidden) compose.keypad.rows.KeypadSlot(key, onKeyPress as (KeyAction) -> Unit)
  }
}
