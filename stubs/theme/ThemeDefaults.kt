// Stands in for the UI toolkit's theme colours, defaults and colour composition local under renamed names: inert values.
package theme

import androidx.compose.runtime.staticCompositionLocalOf

class ThemeColors(vararg val colors: Long)

object ThemeDefaults {
  val defaultValue: Any
    get() = this
}

object ThemeLocals {
  val colors = staticCompositionLocalOf<Any?> { null }
}
