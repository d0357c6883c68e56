/*
 * Places measured content inside a layout's placement block, with one of several strategies chosen
 * by branch. Three constructors each fix a branch and store the placeable or layout, the measure
 * scope and an owner object. The fourth constructor lets the caller pass the branch. invoke casts
 * first and second to the types that branch expects and converts dp values to pixels through the
 * stored MeasureScope.
 */
package app.support3

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.LayoutDirection
import kotlin.Function1

/**
 * The primary constructor is private, so branch is always set by one of the public constructors:
 * 0, 2 or 4 fixed, or any value passed to the fourth.
 */
class PlacementLambda private constructor(
  val branch: Int,
  val first: Any?,
  val density: MeasureScope,
  val second: Any?,
) : Function1<PlacementScope, Unit> {
  constructor(
    first: Placeable,
    density: MeasureScope,
    second: LayoutOwner,
  ) : this(0, first, density, second)

  constructor(
    second: OffsetOwner,
    density: MeasureScope,
    first: Placeable,
  ) : this(2, first, density, second)

  constructor(
    first: LayoutPlacer,
    second: MeasureResult,
    density: MeasureScope,
  ) : this(4, first, density, second)

  /**
   * The caller chooses branch here. second must be the type that branch casts to, such as
   * ValueOwner for 1 or OffsetNode for 3.
   */
  constructor(
    second: Modifier.Node,
    first: Placeable,
    density: MeasureScope,
    branch: Int,
  ) : this(branch, first, density, second)

  override fun invoke(scope: PlacementScope) {
    when (branch) {
      0 -> {
        val placeable = first as Placeable
        val owner = second as LayoutOwner
        // The horizontal inset is read as the start side for the current layout direction, so it
        // counts from the right edge in a right-to-left layout.
        val x = density.run { owner.inset.start(layoutDirection).roundToPx() }
        val y = density.run { owner.inset.top.roundToPx() }
        with(scope) { placeable.place(x, y, 0f) }
      }

      1 -> {
        val owner = second as ValueOwner
        val placeable = first as Placeable
        val x = density.run { owner.x.roundToPx() }
        val y = density.run { owner.y.roundToPx() }
        // When flag is true, placeRelative mirrors x in a right-to-left layout. Otherwise x counts
        // from the left edge in either direction.
        if (owner.flag) {
          with(scope) { placeable.placeRelative(x, y) }
        } else {
          with(scope) { placeable.place(x, y, 0f) }
        }
      }

      2 -> {
        val owner = second as OffsetOwner
        val placeable = first as Placeable
        // Here the owner works out the offset itself, already in pixels, and placement goes
        // through a layer.
        val offset = owner.offset(density)
        if (owner.flag) {
          with(scope) { placeable.placeRelativeWithLayer(offset.x, offset.y) }
        } else {
          with(scope) { placeable.placeWithLayer(offset.x, offset.y) }
        }
      }

      3 -> {
        val owner = second as OffsetNode
        val placeable = first as Placeable
        val x = density.run { owner.x.roundToPx() }
        val y = density.run { owner.y.roundToPx() }
        if (owner.flag) {
          with(scope) { placeable.placeRelative(x, y) }
        } else {
          with(scope) { placeable.place(x, y, 0f) }
        }
      }

      else -> {
        val layout = first as LayoutPlacer
        val result = second as MeasureResult
        val layoutDirection = density.layoutDirection
        // Each child goes to its main axis position and is aligned on the cross axis.
        for (i in result.start until result.end) {
          val placeable = layout.placeables[i]!!
          val entry = layout.entries[i].parentData as? EntryData
          val alignmentOwner = entry?.alignment ?: layout.defaultAlignment
          val size = layout.sizeOf(placeable)
          // The space left on the cross axis is shared out by the alignment: for example, a width
          // of 100 and a child size of 40 leave 60.
          val availableSpace = result.width - size
          // When kind is 1, the alignment result is used as y, so the layout direction is set to
          // Ltr and has no effect on it.
          val direction = if (layout.kind == 1) LayoutDirection.Ltr else layoutDirection
          val alignedX = alignmentOwner.align(availableSpace, direction, placeable) + 0
          // offsets holds only this result's range, so it is indexed from start: with start 3,
          // child 5 reads offsets[2].
          val offset = result.offsets[i - result.start]
          // When kind is 1, the main-axis offset becomes x and the aligned value becomes y. For
          // any other kind, the two swap.
          if (layout.kind == 1) with(scope) { placeable.place(offset, alignedX, 0f) }
          else with(scope) { placeable.place(alignedX, offset, 0f) }
        }
      }
    }
  }
}
