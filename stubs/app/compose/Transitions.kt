// Stands in for the UI toolkit's transition builders and transition scope under renamed names: inert values.
package app.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

typealias AnimatedScope = androidx.compose.animation.AnimatedContentTransitionScope

typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScope

typealias TransitionFactory = Transitions

object Transitions {
  fun slideIn(spec: Any?, offset: Any?) = EnterTransition()

  fun fadeIn(spec: Any?, initialAlpha: Float, mask: Int) = EnterTransition()

  fun scaleIn(spec: Any?, initialScale: Float) = EnterTransition()

  fun slideOut(spec: Any?, offset: Any?) = ExitTransition()

  fun fadeOut(spec: Any?, mask: Int) = ExitTransition()
}
