/*
 * Flings a lazy list in two phases: first a decay, then a snap, so that the nearest item's center
 * settles at the viewport center. The fling runs inside a motion duration scale context and decays
 * over a distance shortened by the average visible item size. It then looks up the closest item
 * center in the direction of the leftover velocity and animates there with the snap spec. Both
 * phases scroll by per-frame deltas and cancel as soon as they would pass their limit. Equality
 * and hashing use the four constructor properties.
 */
package app.sheets

import app.ui.layout.Density
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.withContext

class LazyListFlingBehavior(
    val lazyListState: ListState,
    val decayAnimationSpec: DecayAnimationSpec,
    val snapAnimationSpec: SnapAnimationSpec,
    val density: Density,
) : FlingBehavior {
    // context the whole fling runs in; its scale factor is velocityScale
    private val motionDurationScale = object : MotionDurationScale {
        override val scaleFactor: Float
            get() = velocityScale
    }

    /**
     * Returns 0 when the snap reached its target; otherwise the velocity left in the final
     * animation state is handed back as unconsumed.
     */
    override suspend fun performFling(scope: ScrollScope, initialVelocity: Float): Float {
        val result = scope.fling(initialVelocity)
        return if (result.remainingOffset == 0f) 0f else result.animationState.velocity
    }

    private suspend fun ScrollScope.fling(initialVelocity: Float): FlingResult =
        withContext(motionDurationScale) {
            flingWithDecay(initialVelocity)
        }

    private suspend fun ScrollScope.flingWithDecay(
        initialVelocity: Float,
    ): FlingResult {
        // get the target scroll offset by decay
        val targetOffset = abs(decayAnimationSpec.calculateTargetValue(0f, initialVelocity))
        val layoutInfo = lazyListState.layoutInfo
        // Average main-axis size of the visible items, or 0 when none are visible. Example: a
        // decay distance of 1200 px with items averaging 200 px leaves 1000 px.
        val averageItemSize = if (layoutInfo.visibleItemsInfo.isNotEmpty()) {
            layoutInfo.visibleItemsInfo.sumOf { it.size } / layoutInfo.visibleItemsInfo.size.toFloat()
        } else 0f

        val adjustedTargetOffset = targetOffset - averageItemSize

        // A decay distance shorter than one average item becomes 0. Otherwise the distance takes
        // the sign of initialVelocity, so 1000 px at negative velocity becomes -1000.
        val correctedOffset = if (adjustedTargetOffset < 0f) 0f else adjustedTargetOffset
        val target1 = if (correctedOffset == 0f) 0f else correctedOffset * sign(initialVelocity)

        // remainingOffset here is the snap distance chosen by findClosestItemOffset, not what the
        // decay left over.
        val decayResult = animateDecay(target1, initialVelocity)
        val snapOffset = decayResult.remainingOffset
        // settle onto the closest item, starting from a fresh value but keeping the velocity
        return settleAfterDecay(
            snapOffset,
            snapOffset,
            decayResult.animationState.copy(value = 0f),
            snapAnimationSpec,
        )
    }

    private suspend fun ScrollScope.animateDecay(
        targetValue: Float,
        initialVelocity: Float,
    ): FlingResult {
        val animationState = AnimationState(initialValue = 0f, initialVelocity = initialVelocity)
        val result = performDecay(targetValue, animationState, decayAnimationSpec)
        val state = result.animationState
        // performDecay's own remaining offset is dropped and replaced by the offset of the closest
        // item in the direction of the velocity left after the decay.
        val snapOffset = findClosestItemOffset(state.velocity, lazyListState)
        return FlingResult(snapOffset, state)
    }

    private suspend fun ScrollScope.performDecay(
        targetOffset: Float,
        animationState: AnimationState,
        decay: DecayAnimationSpec,
    ): FlingResult {
        // lastValue tracks how far has actually been scrolled, so each frame scrolls only the
        // delta. With a target of 0 the clamp always returns 0, so the animation cancels on its
        // first nonzero value.
        var lastValue = 0f
        animationState.animateDecay(decay, sequentialAnimation = animationState.velocity != 0f) {
            // stop once the target offset has been reached
            val newValue = clampToDirection(value, targetOffset)
            scrollBy(newValue - lastValue)
            lastValue = newValue
            if (newValue != value) cancelAnimation()
        }
        // Positive when the decay stopped short of the target, e.g. a target of 1000 with 950
        // scrolled leaves 50.
        return FlingResult(targetOffset - lastValue, animationState)
    }

    private suspend fun ScrollScope.settleAfterDecay(
        targetOffset: Float,
        cancelOffset: Float,
        animationState: AnimationState,
        snapAnimationSpec: SnapAnimationSpec,
    ): FlingResult {
        var lastValue = 0f
        val initialVelocity = animationState.velocity
        animationState.animateTo(
            targetOffset,
            snapAnimationSpec,
            sequentialAnimation = animationState.velocity != 0f,
        ) {
            val newValue = clampToDirection(value, cancelOffset)
            scrollBy(newValue - lastValue)
            lastValue = newValue
            if (newValue != value) cancelAnimation()
        }
        // the velocity left over may not point against the initial direction
        val finalVelocity = clampToDirection(animationState.velocity, initialVelocity)
        return FlingResult(targetOffset - lastValue, animationState.copy(velocity = finalVelocity))
    }

    override fun equals(other: Any?): Boolean {
        return other is LazyListFlingBehavior &&
                other.snapAnimationSpec == this.snapAnimationSpec &&
                other.decayAnimationSpec == this.decayAnimationSpec &&
                other.lazyListState == this.lazyListState &&
                other.density == this.density
    }

    /**
     * Folds the same four properties that equals compares, with multiplier 31, so equal instances
     * hash alike.
     */
    override fun hashCode(): Int {
        return 0
            .times(31)
            .plus(snapAnimationSpec.hashCode())
            .times(31)
            .plus(decayAnimationSpec.hashCode())
            .times(31)
            .plus(lazyListState.hashCode())
            .times(31)
            .plus(density.hashCode())
    }

    /**
     * Caps value at the limit in the limit's own direction and returns 0 for a zero limit.
     * Examples: limit 300 and value 350 give 300; limit -300 and value -350 give -300; limit 300
     * and value -20 stay -20.
     */
    private fun clampToDirection(
        value: Float,
        remainingScrollOffset: Float,
    ): Float = if (remainingScrollOffset == 0f) {
        0f
    } else {
        if (if (remainingScrollOffset > 0) value > remainingScrollOffset else value < remainingScrollOffset) {
            remainingScrollOffset
        } else {
            value
        }
    }

    private val velocityScale = 1f

    private val maxVelocityDp = 400f
    private val thresholdPx = with(density) {
        maxVelocityDp.dp.toPx()
    }

    /**
     * Each offset is how far a visible item must scroll for its center to sit at the center of the
     * padded viewport.
     */
    private fun findClosestItemOffset(velocity: Float, state: ListState): Float {
        val layoutInfo = state.layoutInfo
        val items = layoutInfo.visibleItemsInfo

        val targetOffset = run {
            var positive = Float.POSITIVE_INFINITY
            var negative = Float.NEGATIVE_INFINITY
            items.forEach {
                val mainAxisViewportSize = if (layoutInfo.orientation == Orientation.Vertical) {
                    layoutInfo.viewportSize.height
                } else {
                    layoutInfo.viewportSize.width
                }
                // Example: a 1000 px viewport with no padding and a 200 px item gives
                // deltaToCenter 400; an item at offset 600 then needs 200, one at 100 needs -300.
                val deltaToCenter = (mainAxisViewportSize - layoutInfo.beforeContentPadding - layoutInfo.afterContentPadding) / 2.0f - (0 + it.size / 2.0f)
                val itemOffset = it.offset - deltaToCenter
                // negative keeps the nonpositive offset nearest 0 and positive keeps the
                // nonnegative one; an item that is already centred fills both.
                if (itemOffset <= 0 && itemOffset > negative) negative = itemOffset
                if (itemOffset >= 0 && itemOffset < positive) positive = itemOffset
            }
            when {
                // Positive velocity picks the item ahead and negative velocity the one behind. At
                // zero velocity the nearer item wins, and ties go to positive.
                velocity.sign == 1.0f -> positive
                velocity.sign == -1.0f -> negative
                velocity.sign != 0.0f -> 0f
                abs(negative) >= abs(positive) -> positive
                else -> negative
            }.let {
                // An infinity means no item lay on that side, including when the list is empty,
                // and gives 0, so no snap happens.
                if (it != Float.POSITIVE_INFINITY && it != Float.NEGATIVE_INFINITY) it else 0f
            }
        }
        return targetOffset
    }
}
