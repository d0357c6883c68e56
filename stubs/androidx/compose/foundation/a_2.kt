// Stands in for the UI toolkit's border modifier under a renamed name; modifiers are inert here.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a_2 {
  /** A border of the given width, colour and shape. */
  @JvmStatic
  fun h(modifier: Modifier, width: Float, color: Long, shape: Any?): Modifier = modifier

  /** A background of the given colour. */
  @JvmStatic
  fun f(modifier: Modifier, color: Long): Modifier = modifier
}
