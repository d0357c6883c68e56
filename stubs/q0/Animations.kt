// Stands in for UI toolkit animation internals under shrunk names: d_2 an animation's state update (c the state it drives, b the value it gives for the scope's value), m0_2 an infinite transition (its start time, its running animations and whether it runs), h0_2 one of its animations (restart and finished flags, its value, its start offset and the animation it plays), the animation itself (end value, value at a play time, whether it has finished by then), and a vector of animations.
package q0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class d_2(@JvmField val c: m_2, private val transform: (Any?) -> Any?) {
  fun b(value: Any?): Any? = transform(value)
}

/** A growable vector: B the count, q the content. */
class AnimationVector {
  @JvmField var B = 0
  @JvmField var q: Array<Any?> = arrayOfNulls(16)

  fun add(item: Any?) {
    if (B == q.size) q = q.copyOf(B * 2)
    q[B++] = item
  }
}

class m0_2 {
  @JvmField var c = Long.MIN_VALUE
  @JvmField val a = AnimationVector()
  @JvmField val d: MutableState<Any?> = mutableStateOf(false)
}

/** An animation that goes from a start to an end value over durationNanos, straight. */
class TimedAnimation(private val start: Float, @JvmField val d: Any?, private val durationNanos: Long) {
  fun b(playTimeNanos: Long): Any? =
    if (playTimeNanos >= durationNanos) d else start + ((d as Number).toFloat() - start) * playTimeNanos / durationNanos

  fun g(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos
}

class PlayState {
  @JvmField val b: MutableState<Any?> = mutableStateOf(true)
}

class h0_2(@JvmField val X: TimedAnimation) {
  @JvmField var Z = true
  @JvmField var Y = false
  @JvmField var o0 = 0L
  @JvmField val C: MutableState<Any?> = mutableStateOf(null)
  @JvmField val p0 = PlayState()
}
