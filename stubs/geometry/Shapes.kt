// Stands in for the UI toolkit's rectangle, size and point helpers under renamed names: a rectangle's edges, a packed size's width, and a packed point with its x and y.
package geometry

class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

object Dimensions {
  @JvmStatic fun width(size: Long): Float = PackedValue.getX(size)
}

class Point(@JvmField val packed: Long) {
  companion object {
    @JvmStatic fun x(packed: Long): Float = PackedValue.getX(packed)

    @JvmStatic fun y(packed: Long): Float = PackedValue.getY(packed)
  }
}
