// Stands in for the UI toolkit's remembered coroutine scope under a renamed name: it holds the scope, which is cancelled when it leaves the composition.
package app.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopeCanceller(val scope: CoroutineScope) {
  fun onForgotten() = scope.cancel()

  /** The scope, under the name the clickable code reads. */
  val coroutineScope: CoroutineScope get() = scope
}
