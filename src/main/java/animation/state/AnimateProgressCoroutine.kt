/*
 * On a switch to expanded with animate set, queues a ProgressSnapCoroutine on the controller's
 * mutex to move progress back to its restart point, then records expanded in expandedState. While
 * expanded, it also queues a StateSetupCoroutine that reapplies the captured playback settings but
 * keeps the controller's current frame index and progress. host must be an AnimationController, or
 * the casts throw.
 */
package animation.state

import bf.Composition
import ju.b0_2
import k1.h1_2
import app.compose2.b2_2

class AnimateProgressCoroutine(
  val expanded: Boolean,
  val animate: Boolean,
  val host: AnimationState,
  val composition: Composition?,
  val repeatCount: Int,
  val reversed: Boolean,
  val speed: Float,
  val range: ProgressRange?,
  val delayMode: Int,
  val snapToFrames: Boolean,
  val expandedState: h1_2<Boolean>,
) : suspend (b0_2) -> Unit {
  override suspend fun invoke(scope: b0_2) {
    // expandedState still holds the previous value here because it is only written afterwards, so
    // the snap runs once for each false-to-true change.
    if (expanded && !expandedState.value && animate) {
      val controller = host as AnimationController
      val current = controller.composition.value
      val clip = controller.progressRange.value
      val progress = controller.getProgress()
      // Running backwards restarts from the clip end, otherwise from 0.
      val target = when {
        // Example: speed -2 with a clip whose max is 0.8 targets 0.8, and with no clip it targets
        // 1.
        controller.getSpeed() < 0f && current == null -> 1f
        controller.getSpeed() < 0f -> if (clip != null) (clip as ProgressBounds).max else 1f
        else -> 0f
      }
      val latest = controller.composition.value
      // When target already equals getProgress(), false is passed as the snap's last flag.
      val shouldSnap = target == progress
      b2_2.b(controller.mutex, ProgressSnapCoroutine(controller, latest, target, 1, !shouldSnap))
    }
    expandedState.value = expanded
    if (!expanded) {
      return
    }
    val controller = host as AnimationController
    val startProgress = controller.getProgress()
    val frameIndex = controller.getFrameIndex()
    b2_2.b(
      controller.mutex,
      StateSetupCoroutine(
        controller,
        frameIndex,
        repeatCount,
        reversed,
        speed,
        range,
        composition,
        startProgress,
        snapToFrames,
        false,
        delayMode,
      ),
    )
  }
}
