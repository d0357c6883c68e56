// Stands in for the activity library's back-press dispatcher under a renamed name: callbacks added for a lifecycle owner, the last added one gets a back press while its owner is at least started.
package activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class ObserverHolder {
  val callbacks = ArrayList<Pair<LifecycleOwner, app.ui.BackCallback>>()

  fun addCallback(owner: LifecycleOwner, callback: app.ui.BackCallback) {
    callbacks.add(owner to callback)
  }

  /** The last added callback whose owner is started, if any. */
  fun current(): app.ui.BackCallback? =
    callbacks.lastOrNull { it.first.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }?.second
}
