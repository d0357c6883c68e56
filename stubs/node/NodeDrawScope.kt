// Stands in for the UI toolkit's layout node draw scope under another renamed name: a draw scope whose content is drawn by drawContent.
package node

import android.graphics.Canvas
import units.Direction

class NodeDrawScope(canvas: Canvas, size: Long, density: Float, private val content: (Canvas) -> Unit) :
  drawing.DrawingScope(canvas, size, Direction.Ltr, density), drawing.ContentDrawingScope {
  fun drawContent() = content(canvas)
}
