// Stands in for the UI toolkit's lazy vertical grid under renamed names: the content declares its items on a grid scope, then each item is drawn in order (the stand-in has no layout, so columns, arrangements and scrolling are inert).
package app.widgets

import app.runtime.GroupComposer

/** What a grid's content declares: its items, each drawn with its index. */
class GridScope {
  val items = ArrayList<(GroupComposer) -> Unit>()

  fun items(count: Int, content: (Int, GroupComposer) -> Unit) {
    for (index in 0 until count) items.add { composer -> content(index, composer) }
  }
}

/** A grid's scroll position: the first item it shows. */
class GridState(val firstVisibleItemIndex: Int)

object Widgets {
  @Suppress("UNUSED_PARAMETER")
  fun verticalGrid(
    columns: Any?,
    modifier: Any?,
    state: GridState,
    contentPadding: Any?,
    reverseLayout: Boolean,
    verticalArrangement: Any?,
    horizontalArrangement: Any?,
    flingBehavior: Any?,
    userScrollEnabled: Boolean,
    content: (GridScope) -> Unit,
    composer: GroupComposer,
    changed: Int,
    changed1: Int,
  ) {
    val scope = GridScope()
    content(scope)
    scope.items.forEach { it(composer) }
  }
}
