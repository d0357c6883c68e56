// Stands in for the UI toolkit's text-unit helpers (TextSize, UnitType) under renamed names.
package unit

object TextSize {
  /** No size: NaN with no unit type. */
  @JvmField val UNSPECIFIED: Long = measure.Sizes.create(Float.NaN, 0L)
}

object UnitType {
  @JvmStatic
  fun isSame(a: Long, b: Long): Boolean = a == b
}
