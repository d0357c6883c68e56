// Stands in for UI toolkit material tasks under renamed names: settling a sheet by a fling velocity (a downward fling hides it, otherwise it stays), calling the dismiss callback once a hidden sheet settled, and scrolling to a position.
package material

import kotlinx.coroutines.CoroutineScope

class SettleTask(private val sheetState: SheetState, private val velocity: Float, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (velocity > 0f) sheetState.hide()
  }
}

class DismissOnCompletion(private val sheetState: SheetState, private val onDismiss: () -> Any?, private val kind: Int) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    if (!sheetState.isVisible) onDismiss()
  }
}

class ScrollLaunchTask(private val position: gestures.ScrollPosition, private val target: androidx.compose.runtime.State<*>, private val completion: Any?) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    position.value = (target.value as Number).toFloat()
  }
}
