// Stands in for the UI toolkit's transition between two states: its current and target state, its animations and child transitions, and its total duration; nothing animates here.
package animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class Transition(@JvmField var current: Any?, @JvmField var target: Any?) {
  val animations = ArrayList<TransitionAnimation>()
  val transitions = ArrayList<Transition>()
  val totalDuration: MutableState<Long> = mutableStateOf(0L)

  fun currentState(): Any? = current

  fun targetState(): Any? = target
}

/** One animation of a transition, with its spec's duration. */
class TransitionAnimation(private val spec: AnimationDuration) {
  fun animation(): AnimationDuration = spec
}

class AnimationDuration(@JvmField val durationNanos: Long)
