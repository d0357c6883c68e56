// Stands in for the UI toolkit's text range under a renamed name: the end of a packed range (low 32 bits).
package app.textrange

object SelectionRange {
  fun endOf(range: Long): Int = (range and 0xFFFFFFFFL).toInt()
}
