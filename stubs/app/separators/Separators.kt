// Stands in for a UI toolkit divider under a renamed name: it draws nothing that the screen's record holds.
package app.separators

import androidx.compose.runtime.Composer

object Separators {
  @Suppress("UNUSED_PARAMETER")
  fun separator(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Any?) {
  }
}
