// Stands in for the UI toolkit's enter and exit transitions under a shrunk name: inert values.
package app.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

object t0_2 {
  /** Fade in. */
  @JvmStatic fun c(spec: Any?, initialAlpha: Float, mask: Int) = EnterTransition()

  /** Fade out. */
  @JvmStatic fun d(spec: Any?, mask: Int) = ExitTransition()

  /** Slide in. */
  @JvmStatic fun i(spec: Any?, offset: Any?) = EnterTransition()

  /** Slide in horizontally. */
  @JvmStatic fun j(spec: Any?, offset: Any?) = EnterTransition()

  /** Slide out. */
  @JvmStatic fun l(spec: Any?, offset: Any?) = ExitTransition()

  /** Slide out horizontally. */
  @JvmStatic fun m(spec: Any?, offset: Any?) = ExitTransition()
}
