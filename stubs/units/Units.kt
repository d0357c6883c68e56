// Stands in for the UI toolkit's unit helpers under renamed names: a constraints' maximum width (high 32 bits here), an integer size's height (low 32 bits), and a packed text unit's type (high 32 bits) and value (a float in the low 32).
package units

object Constraints {
  fun maxWidth(constraints: Long): Int = (constraints ushr 32).toInt()
}

object IntSizes {
  fun height(size: Long): Int = (size and 0xFFFFFFFFL).toInt()
}

object TextUnits {
  fun type(unit: Long): Long = unit and -0x100000000L

  fun value(unit: Long): Float = Float.fromBits((unit and 0xFFFFFFFFL).toInt())
}
