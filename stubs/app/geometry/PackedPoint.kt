// Stands in for the UI toolkit's packed offset under a renamed name: x in the high 32 bits, y in the low ones, each a float.
package app.geometry

class PackedPoint(val packed: Long) {
  companion object {
    fun xOf(packed: Long): Float = geometry.PackedValue.getX(packed)

    fun yOf(packed: Long): Float = geometry.PackedValue.getY(packed)
  }
}
