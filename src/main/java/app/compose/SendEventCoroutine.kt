/*
 * Suspends while the placement's animatable animates toward an offset packed from millis, using
 * the spec's animation spec. Only when the end reason is 2 and a listener exists does it report
 * the placement's current target and the end value.
 */
package app.compose

import animation.Animator
import kotlinx.coroutines.CoroutineScope
import units.PackedOffset

class SendEventCoroutine(
    private val placement: PlacementAnimation,
    private val millis: Long,
    private val spec: PlacementSpec,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val animatable = placement.animatable
        val target = PackedOffset(millis)
        val animationSpec = spec.animationSpec
        val result = Animator.animateTo(animatable, target, animationSpec)
        // reason code 2: the animation finished
        if (result.endReason != 2) {
            return
        }
        val listener = spec.listener
        // Without a listener the coroutine returns quietly once the animation is over.
        if (listener == null) {
            return
        }
        val current = placement.target
        listener(PackedOffset(current), result.endState.value)
    }
}
