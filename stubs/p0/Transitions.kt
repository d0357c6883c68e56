// Stands in for the UI toolkit's animated content pieces under shrunk names: the transition scope, target, transform, and fades; inert values.
package p0

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

interface x_2

interface f0_2

class j0_2(val enter: EnterTransition, val exit: ExitTransition)

object t0_2 {
  @JvmStatic fun c(spec: Any?, initialAlpha: Float, mask: Int) = EnterTransition()

  @JvmStatic fun d(spec: Any?, mask: Int) = ExitTransition()
}
