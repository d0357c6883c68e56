// Stands in for the UI toolkit's text layout helper under a renamed name: the horizontal position of an offset, at the start or end edge of its cursor rectangle (swapped when the selection is reversed).
package app.text.layout

import app.selection.TextLayout

object TextPositions {
  fun horizontalPosition(layout: TextLayout, offset: Int, isStart: Boolean, reversed: Boolean): Float {
    val rect = layout.cursorRect(offset)
    return if (isStart != reversed) rect.left else rect.right
  }
}
