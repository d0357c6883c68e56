/*
 * Sets a layer's outline from density-scaled sizes, plus its shape and clip flag, whenever it is
 * invoked on a graphics layer scope.
 */
package app.graphics

import graphics.GraphicsLayerScope
import graphics.Shape
import graphics.SizedOutline
import ui.RectangleShape

class ScaleLayerBlock(
  val scaleX: Float,
  val scaleY: Float,
  val shapeKind: Int,
  val clip: Boolean
) : Function1<GraphicsLayerScope, Unit> {
  val colorFilter: Shape? = null

  override fun invoke(scope: GraphicsLayerScope) {
    // scaleX 3 at density 2 gives a width of 6.
    val physicalW = scope.density * scaleX
    val physicalH = scope.density * scaleY
    // No outline unless both scaled sizes are positive.
    scope.outline = if (physicalW > 0.0f && physicalH > 0.0f) {
      SizedOutline(physicalW, physicalH, shapeKind)
    } else null
    // colorFilter stays null, so the shape is always RectangleShape.
    scope.shape = colorFilter ?: RectangleShape
    scope.clip = clip
  }
}
