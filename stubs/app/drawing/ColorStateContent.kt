// Stands in for a UI toolkit content of a colour state under a renamed name: colours are inert, so it draws nothing.
package app.drawing

import androidx.compose.runtime.Composer

object ColorStateContent {
  @Suppress("UNUSED_PARAMETER")
  fun render(modifier: Any?, alpha: Float, state: ui.drawing.ColorState, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
  }
}
