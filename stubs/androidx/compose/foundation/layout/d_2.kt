// Stands in for the UI toolkit's size modifiers under a renamed name; modifiers are inert here.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object d_2 {
  /** A fixed height. */
  @JvmStatic
  fun f(modifier: Modifier, height: Float): Modifier = modifier

  @JvmStatic
  fun f(modifier: Modifier, height: Int): Modifier = modifier

  /** The full width. */
  @JvmStatic
  fun c(): Modifier = Modifier

  /** A fixed width. */
  @JvmStatic
  fun q(modifier: Modifier, width: Float): Modifier = modifier

  /** The full size. */
  @JvmStatic
  fun e(modifier: Modifier): Modifier = modifier
}
