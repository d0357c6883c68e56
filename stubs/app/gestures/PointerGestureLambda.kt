// Stands in for the UI toolkit's clickable tap gesture under a renamed name: a press puts the press interaction in the state and the source, a release clears it and runs the click.
package app.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PointerGestureLambda(
  private val scope: CoroutineScope,
  private val pressState: MutableState<Any?>,
  private val interactionSource: MutableInteractionSource,
  private val onClick: androidx.compose.runtime.State<Function1<Any?, Any?>>,
  private val completion: Any?,
) {
  fun press(position: Any?) {
    val press = Press(position)
    pressState.value = press
    scope.launch { interactionSource.emit(press) }
  }

  fun release(position: Any?) {
    val press = pressState.value
    pressState.value = null
    scope.launch { interactionSource.emit(Release(press)) }
    onClick.value(position)
  }

  class Press(val position: Any?)

  class Release(val press: Any?)
}
