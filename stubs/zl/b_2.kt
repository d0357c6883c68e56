// Stands in for the UI toolkit's node updater under a renamed name (E1 sets a node property); nodes are inert here.
package zl

import androidx.compose.runtime.Composer

object b_2 {
  @JvmStatic
  fun E1(composer: Composer, value: Any?, setter: Any?) = composer.apply(value, setter)

  /** The enter and exit transitions together, as a content transform. */
  @JvmStatic
  fun K1(enter: androidx.compose.animation.EnterTransition, exit: androidx.compose.animation.ExitTransition) = p0.j0_2(enter, exit)

  /** As K1. */
  @JvmStatic
  fun L1(enter: androidx.compose.animation.EnterTransition, exit: androidx.compose.animation.ExitTransition) = p0.j0_2(enter, exit)

  /** Throws IllegalArgumentException with the message when the condition fails. */
  @JvmStatic
  fun N(message: String, condition: Boolean) = require(condition) { message }
}
