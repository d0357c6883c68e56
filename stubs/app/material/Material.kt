// Stands in for UI toolkit material pieces under renamed names: an animated state that tells whether it is animating, a state updater (its value set through update), and the layout callbacks of the lookahead and measure passes (each marks a child placed or not: inert here).
package app.material

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AnimatedState {
  val isAnimating: MutableState<Any?> = mutableStateOf(false)
}

class StateUpdater {
  val state: MutableState<Any?> = mutableStateOf(null)

  companion object {
    fun update(updater: StateUpdater, value: Any?) {
      updater.state.value = value
    }
  }
}

object LayoutCallbacks {
  val beforeLookahead: (Any?) -> Unit = {}
  val afterLookahead: (Any?) -> Unit = {}
  val beforeMeasure: (Any?) -> Unit = {}
  val afterMeasure: (Any?) -> Unit = {}
}
