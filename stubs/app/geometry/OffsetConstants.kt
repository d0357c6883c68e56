// Stands in for the UI toolkit's packed offset constants (x and y float bits packed in one Long).
package app.geometry

object OffsetConstants {
  const val ZERO: Long = 0L
}
