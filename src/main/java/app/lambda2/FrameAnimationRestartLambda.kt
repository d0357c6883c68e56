/*
 * Re-invokes one of two FrameAnimationHost functions for content: kind 0 calls animate and any
 * other kind calls syncTarget. Both get refreshFlags(changed or 1), and the Int argument is
 * ignored.
 */
package app.lambda2

import app.compose2.ComposeHelpers
import app.runtime.ComposeContext

class FrameAnimationRestartLambda(
    private val owner: FrameAnimationHost,
    private val content: Any?,
    private val changed: Int,
    private val kind: Int,
) : (ComposeContext, Int) -> Unit {

    override fun invoke(value: ComposeContext, second: Int) {
        when (kind) {
            0 -> owner.animate(content, value, ComposeHelpers.refreshFlags(changed or 1))
            else -> owner.syncTarget(content, value, ComposeHelpers.refreshFlags(changed or 1))
        }
    }
}
