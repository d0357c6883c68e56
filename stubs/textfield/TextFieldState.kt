// Stands in for the UI toolkit's text field state under renamed names: its text layout result (each offset's cursor rectangle), the selection paint, and the cursor's thickness.
package textfield

import androidx.compose.ui.unit.Dp
import geometry.Bounds

fun interface CursorLayout {
  fun cursorRect(offset: Int): Bounds
}

class LayoutResultHolder(val value: typography.Result) {
  val result: CursorLayout get() = value
}

class TextFieldState(private val layout: LayoutResultHolder?) {
  fun layoutResult(): LayoutResultHolder? = layout

  /** The paint of the selection highlight. */
  val selectionPaint = android.graphics.Paint()
}

object TextFieldCursor {
  val thickness = Dp(2f)
}
