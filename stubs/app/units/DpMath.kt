// Stands in for the UI toolkit's float comparison under a renamed name.
package app.units

object DpMath {
  fun areEqual(a: Float, b: Float): Boolean = a.compareTo(b) == 0
}
