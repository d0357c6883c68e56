// Stands in for the UI toolkit's integer offset under its shrunk name: x and y packed in one long.
package i3

object g_2 {
  /** The zero offset. */
  @JvmField val b: Long = 0L

  /** The y part: the low 32 bits. */
  @JvmStatic fun b(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
}
