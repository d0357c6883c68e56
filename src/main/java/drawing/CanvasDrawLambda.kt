/*
 * Draws two circles centred in the draw area, both with radius strokeWidth: a filled one in color,
 * then a ring in secondaryColor drawn over it.
 */
package drawing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.Unit

class CanvasDrawLambda(
    private val strokeWidth: Float,
    private val color: Color,
    private val secondaryColor: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(canvas: DrawScope) {
        canvas.drawCircle(
            color = color,
            radius = strokeWidth,
        )

        // The 6 dp stroke width is turned into pixels with the canvas density.
        canvas.drawCircle(
            color = secondaryColor,
            radius = strokeWidth,
            style = Stroke(width = with(canvas) { 6.dp.toPx() }),
        )
    }
}
