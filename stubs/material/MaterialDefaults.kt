// Stands in for the UI toolkit's material colour scheme, shapes, typography and their composition local under renamed names: inert values.
package material

import androidx.compose.runtime.staticCompositionLocalOf

class ColorPalette(vararg val colors: Long)

class ShapeSet

class TextStyles

object MaterialLocals {
  val colorScheme = staticCompositionLocalOf<Any?> { null }
}
