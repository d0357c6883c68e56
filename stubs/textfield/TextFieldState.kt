// Stands in for the UI toolkit's text field state under renamed names: its text layout result (each offset's cursor rectangle), and the cursor's thickness.
package textfield

import androidx.compose.ui.unit.Dp
import geometry.Bounds

fun interface CursorLayout {
  fun cursorRect(offset: Int): Bounds
}

class LayoutResultHolder(val result: CursorLayout)

class TextFieldState(private val layout: LayoutResultHolder?) {
  fun layoutResult(): LayoutResultHolder? = layout
}

object TextFieldCursor {
  val thickness = Dp(2f)
}
