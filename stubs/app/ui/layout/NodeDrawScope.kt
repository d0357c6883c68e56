// Stands in for the UI toolkit's layout node draw scope under renamed names: the draw state (size and canvas, with save, clip and restore on an Android canvas) and drawContent, which draws what the node holds.
package app.ui.layout

import android.graphics.Canvas
import android.graphics.Region

class DrawTransform(private val canvas: Canvas) {
  fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) {
    @Suppress("DEPRECATION")
    canvas.clipRect(left, top, right, bottom, if (op == 1) Region.Op.INTERSECT else Region.Op.DIFFERENCE)
  }
}

class DrawState(private val canvas: Canvas, private var size: Long) {
  val transform = DrawTransform(canvas)

  fun size(): Long = size

  fun setSize(size: Long) {
    this.size = size
  }

  fun canvas(): Canvas = canvas
}

class CanvasScope(val drawState: DrawState)

class NodeDrawScope(val canvasScope: CanvasScope, private val content: (Canvas) -> Unit) : app.drawing.ContentDrawReceiver {
  fun drawContent() = content(canvasScope.drawState.canvas())
}
