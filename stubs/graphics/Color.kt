// Stands in for the UI toolkit's colour under a renamed name: a packed colour (ARGB in the upper 32 bits) in a value holder.
package graphics

data class Color(val value: Long) {
  companion object {
    const val WHITE: Long = -0x100000000L
    const val BLACK: Long = -0x100000000000000L

    /** The system bars' colour when none is given (transparent), and text's when its foreground is unspecified (black). */
    const val DEFAULT_BAR_COLOR: Long = 0L
    const val DEFAULT_TEXT_COLOR: Long = BLACK
  }
}

/** A path length measurer over the platform's. */
class PathMeasurer(val measure: android.graphics.PathMeasure)
