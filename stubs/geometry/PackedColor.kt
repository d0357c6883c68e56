// Stands in for the UI toolkit's packed unit value and its type under renamed names: the type in the high 32 bits, a float value in the low 32.
package geometry

object PackedColor {
  @JvmStatic
  fun rawType(packed: Long): Long = packed and 0xff00000000L

  @JvmStatic
  fun value(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}

object PackedColorType {
  @JvmStatic
  fun isSame(a: Long, b: Long): Boolean = a == b
}
