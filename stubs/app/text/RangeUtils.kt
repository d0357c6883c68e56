// Stands in for the UI toolkit's text range helpers under a renamed name: a packed range's cursor is its end (the low 32 bits).
package app.text

object RangeUtils {
  fun position(range: Long): Int = (range and 0xFFFFFFFFL).toInt()
}
