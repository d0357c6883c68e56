// Stands in for the UI toolkit's offset helpers under a renamed name: a packed offset of two floats, and the offset a fraction of the way from start to end.
package geom

import geometry.PackedValue

object OffsetMath {
  @JvmStatic fun offset(x: Float, y: Float): Long = PackedValue.pack(x, y)

  @JvmStatic fun lerp(fraction: Float, start: Long, end: Long): Long = PackedValue.pack(
    PackedValue.getX(start) + (PackedValue.getX(end) - PackedValue.getX(start)) * fraction,
    PackedValue.getY(start) + (PackedValue.getY(end) - PackedValue.getY(start)) * fraction,
  )
}
