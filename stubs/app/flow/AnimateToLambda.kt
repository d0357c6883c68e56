// Stands in for the UI toolkit's animate-to block under a renamed name: it moves the animatable to the packed target (animations end at once here).
package app.flow

import animation.Animator
import animation.ValueAnimatable
import geometry.PackedValue
import kotlinx.coroutines.CoroutineScope

class AnimateToLambda(val animatable: ValueAnimatable, val target: Long) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    Animator.animateTo(animatable, PackedValue(target), null)
  }
}
