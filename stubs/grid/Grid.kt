// Stands in for the UI toolkit's lazy-grid state and measured grid item under renamed names.
package grid

class GridState(val firstVisibleItemIndex: Int, val firstVisibleItemScrollOffset: Int)

interface GridMeasuredItem {
  /** Packed x and y. */
  val offset: Long
  val isVertical: Boolean
  val placeables: List<Any?>

  fun visitPlaceable(index: Int)
}

/** The scope of one grid item's content. */
interface GridItemScope
