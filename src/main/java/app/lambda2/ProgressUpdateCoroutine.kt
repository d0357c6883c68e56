/*
 * Loops forever. Each iteration reads the duration scale from the coroutine context and hands a
 * kind-0 ProgressLambda carrying it to withFrame, so the scale is re-read for every frame.
 */
package app.lambda2

import app.concurrent.FrameUtils
import app.support2.SharedUtils
import kotlinx.coroutines.CoroutineScope

class ProgressUpdateCoroutine(
    private val progressState: FrameAnimationHost,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val scale = SharedUtils.durationScale(scope.coroutineContext)
            val lambda = ProgressLambda(progressState, scale)
            FrameUtils.withFrame(lambda)
        }
    }
}
