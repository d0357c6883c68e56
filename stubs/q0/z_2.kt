// Stands in for the UI toolkit's standard easings under a shrunk name: inert values.
package q0

import androidx.compose.animation.core.Easing

object z_2 {
  @JvmField val b = Easing { it }
  @JvmField val c = Easing { it }
}
