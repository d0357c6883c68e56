package clicks

import gestures.Gesture
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A control whose gestures, while its feature flag is on, run onGesture in its scope. */
class ActionHolder(val featureFlag: FeatureFlag, val scope: CoroutineScope, val onGesture: suspend (Gesture) -> Unit)

/** A feature flag and its current value. */
class FeatureFlag(enabled: Boolean) {
  private val value = MutableStateFlow(FlagValue(enabled))

  fun flagValue(): StateFlow<FlagValue> = value

  fun setEnabled(enabled: Boolean) {
    value.value = FlagValue(enabled)
  }
}

data class FlagValue(val isEnabled: Boolean)

/** Hands the gesture to the control. */
class DoubleClickTask(private val handler: ActionHolder, private val gesture: Gesture, completion: Continuation<*>?) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = handler.onGesture(gesture)
}
