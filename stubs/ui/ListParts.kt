// Stands in for the UI toolkit's lazy-list internals: scroll position, scroll handler, layout info, remeasure node, scroll-to-item block, measured item.
package ui

import functions.BinaryFunction
import scrolling.Scrollable

class ScrollPosition(private val index: Int, val scrollOffset: Int, mask: Int) {
  fun index(): Int = index
}

class ScrollHandler(val state: Scrollable)

interface ListLayoutResult

class EmptyLayoutInfo private constructor() : ListLayoutResult {
  companion object {
    @JvmField val INSTANCE = EmptyLayoutInfo()
  }
}

class ListStateNode(val state: Scrollable)

/** Scrolls a list to an item, as a suspend block given the scroll scope; nothing is laid out here, so there is no item to move to. */
class ScrollToIndexBlock(val state: Scrollable, val index: Int, val offset: Int, val continuation: Any?) : BinaryFunction {
  override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** A measured list item: its offset as x and y, orientation and children. */
interface MeasuredListItem {
  val offset: IntArray
  val isVertical: Boolean
  val placeables: List<Any?>

  fun visitPlaceable(index: Int)
}
