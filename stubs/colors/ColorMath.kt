// Stands in for the UI toolkit's colour helpers under a renamed name; colours are inert values here.
package colors

object ColorMath {
  /** The colour with another alpha; colours are not drawn here, so it stays as it is. */
  fun withAlpha(color: Long, alpha: Float): Long = color
}
