// Stands in for the UI toolkit's lazy list state pieces under renamed names: the item provider (how many items), the list state (its first visible item) and the scroll-to-item task.
package lists

import kotlinx.coroutines.CoroutineScope

fun interface ItemProvider {
  fun itemCount(): Int
}

class LazyListState(var firstVisibleItemIndex: Int = 0)

class ScrollToItemTask(private val state: LazyListState, private val index: Int, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    state.firstVisibleItemIndex = index
  }
}
