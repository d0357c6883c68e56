// Stands in for the UI toolkit's arrangements and layout modifier nodes under renamed names.
package app.support3

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

/** A vertical arrangement: positions children along the height. */
interface VerticalArrangement {
  fun arrange(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray)
}

/** A horizontal arrangement: positions children along the width, mirrored in right-to-left. */
interface HorizontalArrangement {
  fun arrange(totalSize: Int, density: Density, layoutDirection: LayoutDirection, sizes: IntArray, outPositions: IntArray)
}

/** Children one after another from the start (top, or the layout direction's start). */
object ArrangementDefaults {
  private fun packFromStart(sizes: IntArray, out: IntArray) {
    var position = 0
    sizes.forEachIndexed { i, size ->
      out[i] = position
      position += size
    }
  }

  val vertical = object : VerticalArrangement {
    override fun arrange(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) =
      packFromStart(sizes, outPositions)
  }

  val horizontal = object : HorizontalArrangement {
    override fun arrange(totalSize: Int, density: Density, layoutDirection: LayoutDirection, sizes: IntArray, outPositions: IntArray) {
      packFromStart(sizes, outPositions)
      if (layoutDirection == LayoutDirection.Rtl) {
        sizes.indices.forEach { outPositions[it] = totalSize - outPositions[it] - sizes[it] }
      }
    }
  }
}

/** Padding around a child. */
class Inset(private val startInset: Dp, val top: Dp, private val endInset: Dp = startInset) {
  fun start(layoutDirection: LayoutDirection): Dp = if (layoutDirection == LayoutDirection.Ltr) startInset else endInset
}

/** The padding node. */
class LayoutOwner(val inset: Inset) : Modifier.Node()

/** The offset node: x and y in length units; flag places relative to the layout direction. */
class ValueOwner(val x: Dp, val y: Dp, val flag: Boolean) : Modifier.Node()

/** The offset node under another renamed name. */
class OffsetNode(val x: Dp, val y: Dp, val flag: Boolean) : Modifier.Node()

/** The pixel offset node: the offset comes from a function of the density. */
class OffsetOwner(val offset: (Density) -> IntOffset, val flag: Boolean) : Modifier.Node()

/** Aligns a child on the cross axis. */
fun interface CrossAxisAlignment {
  fun align(space: Int, layoutDirection: LayoutDirection, placeable: Placeable): Int
}

/** A child's layout data: its own cross-axis alignment, if any. */
class EntryData(val alignment: CrossAxisAlignment?)

/** A measured child and its layout data. */
class LayoutEntry(val parentData: Any?)

/** The row or column measure policy (kind 1: the cross axis is vertical). */
class LayoutPlacer(
  val kind: Int,
  val placeables: Array<Placeable?>,
  val entries: List<LayoutEntry>,
  val defaultAlignment: CrossAxisAlignment,
) {
  /** The child's size on the cross axis. */
  fun sizeOf(placeable: Placeable): Int = if (kind == 1) placeable.height else placeable.width
}

/** Which children were measured, the cross-axis size and the main-axis positions. */
class MeasureResult(val start: Int, val end: Int, val width: Int, val offsets: IntArray)
