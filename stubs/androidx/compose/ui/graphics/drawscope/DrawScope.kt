// Stands in for the UI toolkit's drawing scope: the stand-in draws nothing, so its calls are inert.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

interface DrawScope {
  val density: Float

  fun Dp.toPx(): Float = value * density

  fun drawCircle(color: Color, radius: Float, style: DrawStyle = Fill) {}

  fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, style: DrawStyle = Fill) {}
}

sealed class DrawStyle

object Fill : DrawStyle()

class Stroke(val width: Float) : DrawStyle() {
  constructor(width: Float, miter: Float, cap: Int, join: Int, mask: Int) : this(width)
}
