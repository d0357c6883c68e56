package app.theming

import androidx.compose.runtime.Composer
import app.generated.icon.LocalColorPalette

object ThemeLocals {
  /** The theme's colours in scope. */
  @JvmStatic
  fun colors(composer: Composer): Any? = composer.consume(LocalColorPalette.local)
}
