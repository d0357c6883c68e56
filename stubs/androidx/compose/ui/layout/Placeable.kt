// Stands in for the UI toolkit's measured child: placing it records where it goes (no drawing here).
package androidx.compose.ui.layout

import androidx.compose.ui.unit.LayoutDirection

open class Placeable(val width: Int, val height: Int) {
  var x = 0
    private set
  var y = 0
    private set

  /** Places children within a parent of [parentWidth]; relative places mirror in right-to-left. */
  open class PlacementScope(val parentWidth: Int, val parentLayoutDirection: LayoutDirection) {
    fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) {
      this.x = x
      this.y = y
    }

    fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f) =
      place(if (parentLayoutDirection == LayoutDirection.Rtl) parentWidth - width - x else x, y, zIndex)

    fun Placeable.placeWithLayer(x: Int, y: Int, zIndex: Float = 0f) = place(x, y, zIndex)

    fun Placeable.placeRelativeWithLayer(x: Int, y: Int, zIndex: Float = 0f) = placeRelative(x, y, zIndex)
  }
}
