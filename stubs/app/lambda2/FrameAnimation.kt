// Stands in for the UI toolkit's infinite-animation host and its frame lambdas under renamed names: the host's play time follows the frames, scaled by the motion duration scale.
package app.lambda2

import app.runtime.ComposeContext
import app.runtime.ValueHolder
import app.support2.SharedUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class FrameAnimationHost {
  private var startNanos = Long.MIN_VALUE
  var playTimeNanos = 0L
    private set
  var ended = false

  fun isEnded(): Boolean = ended

  /** Moves the play time to frameNanos, at scale (a zero scale ends the animation at once). */
  fun update(scale: Float, frameNanos: Long) {
    if (startNanos == Long.MIN_VALUE) startNanos = frameNanos
    if (scale == 0f) ended = true else playTimeNanos = ((frameNanos - startNanos) / scale).toLong()
  }

  /** The composable parts: nothing is drawn here. */
  fun animate(content: Any?, composer: ComposeContext, changed: Int) {
  }

  fun syncTarget(content: Any?, composer: ComposeContext, changed: Int) {
  }
}

/** The animation's config: inert here, so drawing it (render) draws nothing. */
class DriveRepository {
  @Suppress("UNUSED_PARAMETER")
  fun render(composer: androidx.compose.runtime.Composer, changed: Int) {
  }
}

/** On each frame, writes the frame time to the state and the context's duration scale to the shared scale. */
class FrameUpdateLambda(
  private val state: ValueHolder<Any?>,
  private val config: DriveRepository,
  private val scale: Ref.FloatRef,
  private val scope: CoroutineScope,
  private val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(frameNanos: Any?): Any? {
    scale.element = SharedUtils.durationScale(scope.coroutineContext)
    state.value = frameNanos
    return Unit
  }
}

/** Reads the scope's duration scale. */
class ScopeReadLambda(private val kind: Int, private val scope: CoroutineScope) : () -> Any? {
  override fun invoke(): Any? = SharedUtils.durationScale(scope.coroutineContext)
}

/** Accepts a positive scale. */
class FlowPredicate(private val completion: Any?) : suspend (Any?) -> Boolean {
  override suspend fun invoke(value: Any?): Boolean = (value as Float) > 0f
}

/** The motion duration scale a context can carry (1 when it carries none). */
class MotionScale(val scaleFactor: Float) : kotlin.coroutines.AbstractCoroutineContextElement(Key) {
  companion object Key : kotlin.coroutines.CoroutineContext.Key<MotionScale>
}
