// Stands in for the UI toolkit's scroll state and its scroll-by block under renamed names: the state's position moves by each event's distance.
package b1

import app.ui.scroll.ScrollEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScrollState(var value: Float)

class ScrollCollector(val event: ScrollEvent, val state: ScrollState, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    state.value += event.delta
  }
}
