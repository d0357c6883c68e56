// Stands in for the UI toolkit's default text selection style under a renamed name: an inert value.
package styling

object StyleDefaults {
  val defaultValue: Any
    get() = this
}

object TextDecoration {
  val NONE: Any = "TextDecoration.None"
}

/** The unspecified text foreground: black, fully opaque. */
object UnspecifiedForeground : typography.ForegroundStyle {
  override fun color(): Long = graphics.Color.DEFAULT_TEXT_COLOR
  override fun alpha(): Float = 1f
}
