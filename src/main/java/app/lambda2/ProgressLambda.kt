/*
 * One callback with four behaviours, where fraction and target mean different things per branch.
 * Depending on kind it feeds frame time to a FrameAnimationHost, forwards a changed float to a
 * (Float) -> Unit, scales a size into a ValueHolder, or draws an underline beneath node content.
 */
package app.lambda2

import app.compose2.ComposeHelpers
import app.concurrent.FrameUtils
import app.drawing.ContentKt
import app.drawing.DrawTarget
import app.nodes.NodeDrawScope
import app.runtime.ValueHolder
import app.text.UnderlineStyle
import app.units.DpMath
import geometry.PackedSize

// kind selects which captured behaviour invoke runs
class ProgressLambda(
    private val fraction: Float,
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Fixes kind 0 with the host as target. ProgressUpdateCoroutine builds it this way, passing
     * the current duration scale as fraction.
     */
    constructor(owner: FrameAnimationHost, fraction: Float) : this(fraction, owner, 0)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val elapsed = (value as Number).toLong()
                val owner = target as FrameAnimationHost
                // Once the host reports it has ended, later frame times are dropped.
                if (!owner.isEnded()) {
                    owner.update(fraction, elapsed / 1L)
                }
            }
            1 -> {
                val newValue = (value as Number).toFloat()
                // The target runs only when the new value differs from the captured fraction, so a
                // repeated value does nothing.
                if (newValue != fraction) {
                    (target as (Float) -> Unit).invoke(newValue)
                }
            }
            2 -> {
                val size = (value as PackedSize).packed
                // Both dimensions are scaled by fraction: a 200 by 100 size with fraction 0.5
                // gives 100 by 50.
                val newWidth = PackedSize.width(size) * fraction
                val newHeight = PackedSize.height(size) * fraction
                val mutableState = target as ValueHolder<Any?>
                // The state is written only if either dimension differs from its current value, so
                // an unchanged result causes no write.
                if (PackedSize.width((mutableState.value as PackedSize).packed) != newWidth
                    || PackedSize.height((mutableState.value as PackedSize).packed) != newHeight) {
                    val packed = ComposeHelpers.pack(newWidth, newHeight)
                    mutableState.value = PackedSize(packed)
                }
            }
            else -> {
                val drawScope = value as DrawTarget
                val scope = drawScope as NodeDrawScope
                scope.drawContent()
                // A zero fraction draws the content with no line.
                if (!DpMath.areEqual(fraction, 0.0f)) {
                    val strokeWidth = scope.density() * fraction
                    // The line is centred half a stroke above the bottom edge, so the whole stroke
                    // stays inside. With height 40, density 2 and fraction 1.5, the stroke is 3
                    // and lineY is 38.5.
                    val lineY = PackedSize.height(scope.size()) - strokeWidth / 2
                    ContentKt.drawLine(
                        drawScope,
                        (target as UnderlineStyle).brush,
                        FrameUtils.pack(0.0f, lineY),
                        FrameUtils.pack(PackedSize.width(scope.size()), lineY),
                        strokeWidth,
                        0.0f,
                        496,
                    )
                }
            }
        }
    }
}
