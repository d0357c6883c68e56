// Stands in for the UI toolkit's offset check under a renamed name: an offset is specified unless both halves are the unspecified NaN.
package offsets

/** The packed offset that means "no position". */
const val UNSPECIFIED: Long = 0x7fc000007fc00000L

fun isSpecified(packed: Long): Boolean = packed != UNSPECIFIED

object OffsetFactory {
  fun offset(x: Float, y: Float): Long = geometry.PackedValue.pack(x, y)
}
