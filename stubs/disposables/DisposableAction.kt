// Stands in for a merged effect result of the UI toolkit under a renamed name: kind 8 takes a lifecycle observer back off its owner when the effect leaves.
package disposables

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DisposableAction(private val owner: LifecycleOwner, private val kind: Int, private val observer: LifecycleObserver) :
  androidx.compose.runtime.DisposableEffectResult {
  override fun dispose() = owner.lifecycle.removeObserver(observer)
}
