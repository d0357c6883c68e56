/*
 * Applies a full set of playback settings to the controller, then keeps it playing until the
 * polling loop finishes. Without a composition it just stops playing, and with infinite speed it
 * jumps to the finished state instead of animating. Otherwise playing is set and
 * PollingLoopCoroutine runs in the context chosen by delayMode. On that path the finally block
 * clears playing on every exit, including exceptions and cancellation.
 */
package animation.state

import bf.Composition
import ju.r1_2
import kotlin.coroutines.coroutineContext
import s.t_2

class StateSetupCoroutine(
  val owner: AnimationController,
  val frameIndex: Int,
  val repeatCount: Int,
  val reversed: Boolean,
  val speed: Float,
  val range: ProgressRange?,
  val composition: Composition?,
  val progress: Float,
  val snapToFrames: Boolean,
  val keepFrameTime: Boolean,
  val delayMode: Int,
) : suspend () -> Unit {
  override suspend fun invoke() {
    val controller = owner
    controller.setFrameIndex(frameIndex)
    controller.repeatCount.value = repeatCount
    controller.isReversed.value = reversed
    controller.speedValue.value = speed
    controller.progressRange.value = range
    controller.composition.value = composition
    controller.setProgress(progress)
    controller.isSnapToFrames.value = snapToFrames
    if (!keepFrameTime) {
      controller.lastFrameTime.value = Long.MIN_VALUE
    }
    if (composition == null) {
      controller.setPlaying(false)
      return
    }
    // Both infinities count. With repeatCount 3, the controller ends at frame index 3 and maximum
    // progress.
    if (speed.isInfinite()) {
      controller.setProgress(controller.getMaxProgress())
      controller.setPlaying(false)
      controller.setFrameIndex(repeatCount)
      return
    }
    controller.setPlaying(true)
    try {
      val context = when (t_2.h(delayMode)) {
        0 -> dr.i_2.q
        1 -> r1_2.A
        else -> throw q4.p_2()
      }
      val job = y.e_2.d1(coroutineContext)
      val loop = PollingLoopCoroutine(
        mode = delayMode,
        connectivity = job,
        startDelay = repeatCount,
        continueDelay = frameIndex,
        owner = owner,
      )
      kq.d_2.Q2(this, context, loop)
      y.e_2.K0(coroutineContext)
    } finally {
      controller.setPlaying(false)
    }
  }
}
