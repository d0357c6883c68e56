// Stands in for the UI toolkit's swipeable state: how far the swipe has gone between its anchors.
package drawer

class SwipeableState(@JvmField val progress: SwipeProgress)

class SwipeProgress(private val value: Float) {
  /** The part of the way from the start anchor to the end anchor, 0 to 1. */
  fun fraction(): Float = value
}
