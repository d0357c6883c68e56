package app.generated.icon

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's colours, as ARGB values. */
class ThemeColorPalette(@JvmField val green: Long, @JvmField val blue: Long, @JvmField val on60: Long) {
  /** The colour of text on the background. */
  @JvmField val foreground: Long = 0xFF000000

  /** The backgrounds of the mobile key and emergency access key backup cards. */
  @JvmField val mobileKeyColor: Long = 0xFFE8F0FF
  @JvmField val eakColor: Long = 0xFFFFF3E0
}

/** The palette's composition local, under the name the backup health card reads it by. */
val Icon: CompositionLocal get() = LocalColorPalette.local

/** The palette in scope; the light palette unless one is provided. */
object LocalColorPalette {
  @JvmField
  val local: CompositionLocal = staticCompositionLocalOf { ThemeColorPalette(0xFF00A000, 0xFF0060FF, 0x99000000) }
}
