// Stands in for the UI toolkit's lazy list pieces under renamed names: the list state (its layout's nearest range of items), the item content, and the item provider built from them with a key-index map.
package app.lazy

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ranges.IntSpan

class ListLayout(first: IntSpan) {
  val nearestRange: MutableState<Any?> = mutableStateOf(first)
}

class ListState(val layout: ListLayout)

class ItemContent(val itemCount: Int, val key: (Int) -> Any?)

class ItemProvider(val state: ListState, val content: ItemContent, val keyIndexMap: app.state.KeyIndexMap)
