// Stands in for the UI toolkit's text field pieces under renamed names: the selection handles, a rectangle of a position and size, and the input state whose action callback takes a keyboard action.
package app.foundation.text

import app.geometry.Bounds
import app.geometry.Position

enum class HandleType { Cursor, SelectionStart, SelectionEnd }

object RectFactory {
  fun rectOf(position: Long, size: Long): Bounds {
    val x = Position.xOf(position)
    val y = Position.yOf(position)
    return Bounds(x, y, x + Position.xOf(size), y + Position.yOf(size))
  }
}

class TextInputState(val onAction: (app.input.text.KeyboardAction) -> Unit)
