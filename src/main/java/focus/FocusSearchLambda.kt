/*
 * Turns a focus search into a one-argument function of a FocusBoundsScope: invoke forwards to
 * searchBeyondBounds, which runs one of two searches chosen by mode.
 */
package focus

import androidx.compose.ui.focus.a_2
import bounds.FocusBoundsScope
import kotlin.jvm.internal.Lambda

class FocusSearchLambda(
    val owner: FocusTargetNode,
    val target: FocusTargetNode,
    val direction: Int,
    val onNotFound: (FocusBoundsScope) -> Boolean?,
    val mode: Int,
) : Lambda<Boolean?>(1), (FocusBoundsScope) -> Boolean? {
    override fun invoke(scope: FocusBoundsScope): Boolean? {
        return searchBeyondBounds(scope)
    }

    fun searchBeyondBounds(scope: FocusBoundsScope): Boolean? {
        val foundNextItem = when (mode) {
            0 -> {
                a_2.I(owner, target, direction, onNotFound)
            }
            else -> {
                a_2.J(owner, target, direction, onNotFound)
            }
        }

        // A found item gives true; otherwise the answer is false when the scope cannot continue,
        // else null.
        return if (foundNextItem || !scope.canContinue()) foundNextItem else null
    }
}
