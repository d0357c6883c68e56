// Stands in for the UI toolkit's rectangle and packed position under renamed names: a position packs x (high 32 bits) and y (low 32 bits) as floats; UNSPECIFIED is all NaN.
package app.geometry

class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
  fun center(): Long = Position.pack((left + right) / 2, (top + bottom) / 2)
}

class Position(val packed: Long) {
  companion object {
    val ZERO: Long = 0L
    val UNSPECIFIED: Long = 0x7FC000007FC00000L

    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    fun xOf(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    fun yOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
  }
}
