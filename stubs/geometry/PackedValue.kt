// Stands in for the UI toolkit's offset under a renamed name: x and y floats packed in one long, x in the high half.
package geometry

class PackedValue(@JvmField val packed: Long) {
  override fun equals(other: Any?) = other is PackedValue && other.packed == packed

  override fun hashCode() = packed.hashCode()

  companion object {
    @JvmStatic
    fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun getY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
  }
}
