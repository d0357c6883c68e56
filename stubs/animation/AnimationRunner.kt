// Stands in for the animation library's running animation: its clock, its current value and its state.
package animation

import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.atomic.AtomicLong

class AnimationState(initial: Any?) {
  @JvmField val value = mutableStateOf(initial)
  @JvmField val running = mutableStateOf(false)
}

class AnimationRunner(private val current: () -> Any?) {
  @JvmField val startTime = AtomicLong(Long.MIN_VALUE)
  @JvmField val playTime = AtomicLong(0L)
  @JvmField val state = AnimationState(current())

  fun currentValue(): Any? = current()
}
