// Stands in for the UI toolkit's colour comparison under a renamed name: two packed colours are the same when equal.
package app.graphics

object ColorValues {
  fun sameColor(a: Long, b: Long): Boolean = a == b
}
