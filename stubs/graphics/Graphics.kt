// Stands in for the UI toolkit's graphics layer under renamed names: the layer's properties, shapes and outlines are inert values.
package graphics

interface Shape

/** An outline of the given size; kind tells its shape. */
class SizedOutline(val width: Float, val height: Float, val kind: Int)

class GraphicsLayerScope(val density: Float) {
  var shadowElevation = 0f
  var shape: Shape? = null
  var clip = false
  var ambientShadowColor = 0L
  var spotShadowColor = 0L
  var outline: SizedOutline? = null
  var alpha = 1f
  var scaleX = 1f
  var scaleY = 1f
  var transformOrigin = 0L
}
