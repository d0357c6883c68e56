// Stands in for a lifecycle observer of the UI toolkit under a renamed name: it keeps the latest lifecycle event in the first state and whether the owner is at least resumed in the second.
package observers

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleStateObserver(private val event: MutableState<Any?>, private val resumed: MutableState<Any?>) : LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, lifecycleEvent: Lifecycle.Event) {
    event.value = lifecycleEvent
    resumed.value = source.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
  }
}
