// Stands in for the UI toolkit's animation-spec builders under a renamed name: inert values.
package app.animation

import androidx.compose.animation.TweenSpec

object AnimationSpecs {
  fun tween(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int) = TweenSpec(durationMillis, delayMillis, easing)
}
