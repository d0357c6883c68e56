// Stands in for the UI toolkit's packed whole-pixel offset helpers under a renamed name (x in the high 32 bits, y in the low).
package units

object OffsetMath {
  /** A copy of offset with x and y replaced; mask bit 1 keeps offset's x, bit 2 its y. */
  fun copy(offset: Long, x: Int, y: Int, mask: Int): Long {
    val newX = if (mask and 1 != 0) (offset shr 32).toInt() else x
    val newY = if (mask and 2 != 0) offset.toInt() else y
    return kotlin.jvm.internal.j_2.i(newX, newY)
  }
}
