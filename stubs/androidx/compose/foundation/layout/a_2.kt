// Stands in for the UI toolkit's padding modifiers and spacer under a renamed name; modifiers are inert here.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object a_2 {
  /** Horizontal and vertical padding; the mask tells which were left at their default. */
  @JvmStatic
  fun o(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier

  /** The same padding on every side. */
  @JvmStatic
  fun m(modifier: Modifier, all: Float): Modifier = modifier

  /** A spacer: takes room only, so nothing is recorded. */
  @JvmStatic
  fun c(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
  }

  @JvmStatic
  fun c(modifier: Modifier, composer: runtime.ComposerImpl, changed: Int) {
  }

  /** Padding of the given values. */
  @JvmStatic
  fun l(modifier: Modifier, padding: PaddingValues): Modifier = modifier
}
