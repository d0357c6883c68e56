/*
 * Runs an endless per-frame loop in which every FrameUpdateLambda shares one FloatRef scale.
 * Whenever that scale reads zero, the loop suspends on a snapshot flow until FlowPredicate accepts
 * a value, then resumes frames.
 */
package app.lambda2

import app.concurrent.FrameUtils
import app.flows.FlowHelpers
import app.runtime.ValueHolder
import app.screens.ScreenHelpers
import app.support2.SharedUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AnimationLoopCoroutine(
    private val stateHolder: ValueHolder<Any?>,
    private val config: DriveRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val ref = Ref.FloatRef()
        ref.element = 1.0f

        // The first frame runs before the loop, so the first zero check sees the ref as that frame
        // left it. The ref starts at 1.
        FrameUtils.withInfiniteFrame(FrameUpdateLambda(stateHolder, config, ref, coroutineScope, 1))
        while (true) {
            // While the shared scale is zero, suspend until the flow yields a matching value
            if (ref.element == 0.0f) {
                FlowHelpers.awaitFirst(
                    ScreenHelpers.snapshotFlowOf(ScopeReadLambda(0, coroutineScope)),
                    FlowPredicate(null),
                )
            }
            FrameUtils.withInfiniteFrame(FrameUpdateLambda(stateHolder, config, ref, coroutineScope, 1))
        }
    }
}
