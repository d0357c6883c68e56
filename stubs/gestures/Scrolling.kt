// Stands in for the UI toolkit's scroll state pieces under renamed names: a scroll position, a scroll state's direction, and a scrollable state that scrolls by pixels and gives how far it went.
package gestures

class ScrollPosition(var value: Float)

class ScrollState(val reverseDirection: Boolean)

fun interface ScrollableState {
  fun scrollBy(pixels: Float): Float
}
