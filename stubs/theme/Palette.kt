// Stands in for the design system's colour palette and its composition local: colours are inert values.
package theme

import androidx.compose.runtime.staticCompositionLocalOf

class PaletteImpl(val primary: Long)

object PaletteLocals {
  val current = staticCompositionLocalOf { PaletteImpl(0xFF000000L) }
}
