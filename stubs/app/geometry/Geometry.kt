// Stands in for the UI toolkit's rectangle and packed position under renamed names: a position packs x (high 32 bits) and y (low 32 bits) as floats; UNSPECIFIED is all NaN.
package app.geometry

class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
  fun center(): Long = Position.pack((left + right) / 2, (top + bottom) / 2)
}

class Position(val packed: Long) {
  companion object {
    val ZERO: Long = 0L
    val UNSPECIFIED: Long = 0x7FC000007FC00000L

    fun pack(x: Float, y: Float): Long = geometry.PackedValue.pack(x, y)

    fun xOf(packed: Long): Float = geometry.PackedValue.getX(packed)

    fun yOf(packed: Long): Float = geometry.PackedValue.getY(packed)
  }
}
