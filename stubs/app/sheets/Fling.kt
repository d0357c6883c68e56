// Stands in for the UI toolkit's fling and animation pieces that the app's LazyListFlingBehavior uses, under renamed names: a list's layout (visible items, viewport, paddings), a scroll scope, an exponential decay (friction 4.2 per second), a snap spec (a straight move over its frames), and an animation state that steps frames of 16 ms at once (nothing waits for a real frame here).
package app.sheets

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.exp

enum class Orientation { Vertical, Horizontal }

class ItemInfo(val offset: Int, val size: Int)

class ViewportSize(val width: Int, val height: Int)

class ListLayoutInfo(
  val visibleItemsInfo: List<ItemInfo>,
  val orientation: Orientation,
  val viewportSize: ViewportSize,
  val beforeContentPadding: Int,
  val afterContentPadding: Int,
)

class ListState(var layoutInfo: ListLayoutInfo)

interface ScrollScope {
  /** Scrolls by pixels and gives how far it went. */
  fun scrollBy(pixels: Float): Float
}

interface FlingBehavior {
  suspend fun performFling(scope: ScrollScope, initialVelocity: Float): Float
}

interface MotionDurationScale : CoroutineContext.Element {
  val scaleFactor: Float

  override val key: CoroutineContext.Key<*> get() = Key

  companion object Key : CoroutineContext.Key<MotionDurationScale>
}

class FlingResult(val remainingOffset: Float, val animationState: AnimationState)

class DecayAnimationSpec(private val frictionMultiplier: Float = 1f) {
  val friction: Float get() = 4.2f * frictionMultiplier

  fun calculateTargetValue(initialValue: Float, initialVelocity: Float): Float = initialValue + initialVelocity / friction
}

class SnapAnimationSpec(val frames: Int = 10)

/** A frame's value and velocity; cancelAnimation stops after this frame. */
class AnimationScope(val value: Float, val velocity: Float) {
  var cancelled = false
    private set

  fun cancelAnimation() {
    cancelled = true
  }
}

class AnimationState(initialValue: Float = 0f, initialVelocity: Float = 0f) {
  var value = initialValue
    private set
  var velocity = initialVelocity
    private set

  fun copy(value: Float = this.value, velocity: Float = this.velocity) = AnimationState(value, velocity)

  suspend fun animateDecay(spec: DecayAnimationSpec, sequentialAnimation: Boolean, block: AnimationScope.() -> Unit) {
    val start = value
    val startVelocity = velocity
    var time = 0f
    while (abs(velocity) > 1f) {
      time += FRAME
      val decay = exp(-spec.friction * time)
      velocity = startVelocity * decay
      value = start + startVelocity / spec.friction * (1 - decay)
      if (step(block)) return
    }
    velocity = 0f
  }

  suspend fun animateTo(target: Float, spec: SnapAnimationSpec, sequentialAnimation: Boolean, block: AnimationScope.() -> Unit) {
    val start = value
    for (frame in 1..spec.frames) {
      value = start + (target - start) * frame / spec.frames
      velocity = (target - start) / (spec.frames * FRAME) * (spec.frames - frame) / spec.frames
      if (step(block)) return
    }
  }

  /** Runs one frame's block; true when it cancelled the animation. */
  private fun step(block: AnimationScope.() -> Unit): Boolean = AnimationScope(value, velocity).apply(block).cancelled

  private companion object {
    const val FRAME = 0.016f
  }
}
