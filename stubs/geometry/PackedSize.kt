// Stands in for the UI toolkit's size under a renamed name: width and height floats packed in one long, the width in the high half.
package geometry

class PackedSize(@JvmField val packed: Long) {
  override fun equals(other: Any?) = other is PackedSize && other.packed == packed

  override fun hashCode() = packed.hashCode()

  companion object {
    @JvmStatic
    fun width(packed: Long): Float = PackedValue.getX(packed)

    @JvmStatic
    fun height(packed: Long): Float = PackedValue.getY(packed)
  }
}
