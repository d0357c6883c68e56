// Stands in for the UI toolkit's draw scope under renamed names, over an Android canvas: its size (packed floats), centre, layout direction and density; lines of a brush or colour and points are drawn with an Android paint.
package drawing

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.unit.Dp
import geometry.PackedValue
import geometry.Point
import units.Direction

interface ContentDrawingScope

open class DrawingScope(val canvas: Canvas, private val size: Long, val layoutDirection: Direction, private val density: Float) {
  fun size(): Long = size

  fun center(): Long = PackedValue.pack(PackedValue.getX(size) / 2, PackedValue.getY(size) / 2)

  fun toPx(dp: Dp): Float = dp.value * density

  /** Draws the points in the colour, as round or square dots of the stroke width (the mask marks defaults). */
  @Suppress("UNUSED_PARAMETER")
  fun drawPoints(points: List<Point>, color: Long, strokeWidth: Float, cap: Int, alpha: Float, colorFilter: Any?, mask: Int) {
    val paint = paint(color, strokeWidth, alpha)
    for (point in points) canvas.drawPoint(Point.x(point.packed), Point.y(point.packed), paint)
  }

  companion object {
    private fun paint(color: Long, width: Float, alpha: Float) = Paint().apply {
      this.color = (color ushr 32).toInt()
      strokeWidth = width
      this.alpha = (alpha * 255).toInt()
    }

    private fun line(scope: DrawingScope, start: Long, end: Long, paint: Paint) =
      scope.canvas.drawLine(PackedValue.getX(start), PackedValue.getY(start), PackedValue.getX(end), PackedValue.getY(end), paint)

    /** A line in the brush's colour (the mask marks defaults left). */
    @Suppress("UNUSED_PARAMETER")
    fun drawBrushLine(scope: ContentDrawingScope, brush: graphics.Shader, start: Long, end: Long, width: Float, alpha: Float, mask: Int) {
      val drawing = scope as DrawingScope
      line(drawing, start, end, paint(brush.color, width, alpha))
    }

    /** A line in the colour (the mask marks defaults left). */
    @Suppress("UNUSED_PARAMETER")
    fun drawColorLine(scope: DrawingScope, color: Long, start: Long, end: Long, width: Float, cap: Int, mask: Int) =
      line(scope, start, end, paint(color, width, 1f))
  }
}

/** A draw scope as a text field's drawing sees it: its draw context's canvas. */
class DrawScope(private val canvas: graphics.Canvas) {
  class DrawContext(private val canvas: graphics.Canvas) {
    fun canvas(): graphics.Canvas = canvas
  }

  fun drawContext() = DrawContext(canvas)
}

/** The fill draw style. */
object Fill
