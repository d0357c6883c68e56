/*
 * Applies a stored shape, clip flag and shadow colors to a graphics layer scope each time it is
 * invoked.
 */
package app.graphics

import graphics.GraphicsLayerScope
import graphics.Shape

class LayerBlock(
  val alpha: Float,
  val shape: Shape,
  val clip: Boolean,
  val ambientShadowColor: Long,
  val spotShadowColor: Long
) : Function1<GraphicsLayerScope, Unit> {

  override fun invoke(scope: GraphicsLayerScope) {
    // Elevation is alpha times density: alpha 4 at density 2 gives 8.
    scope.shadowElevation = scope.density * alpha
    scope.shape = shape
    scope.clip = clip
    scope.ambientShadowColor = ambientShadowColor
    scope.spotShadowColor = spotShadowColor
  }
}
