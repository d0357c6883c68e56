/*
 * Two function objects store the arguments of a Visualization or RepeatedItemView call and replay
 * that call with whatever Composer they receive.
 */
package toolbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.Visualization
import items.RepeatedItemView
import kotlin.jvm.internal.Lambda
import widget.VisualizationModel

/**
 * Re-invokes [Visualization] with the captured arguments.
 */
class ToolbarContentLambda(
    val content: VisualizationModel,
    val weight: Float,
    val modifier: Modifier,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(
      composer: Composer,
      flags: Int
  ) {
    // The first flags word gets 1 ORed into it before updateChangedFlags, and default is passed
    // through unchanged as the last argument.
    Visualization(
        content,
        weight,
        modifier,
        composer,
        updateChangedFlags(changed or 1),
        default,
    )
  }
}

/**
 * Re-invokes [RepeatedItemView] with the captured arguments.
 */
class RepeatedItemViewLambda(
    val modifier: Modifier,
    val item: ItemRow,
    val weight: Float,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(
      composer: Composer,
      flags: Int
  ) {
    // The arguments follow the order modifier, item, weight, so reordering them would change which
    // value fills which RepeatedItemView parameter.
    RepeatedItemView(
        modifier,
        item,
        weight,
        composer,
        updateChangedFlags(changed or 1),
        default,
    )
  }
}
