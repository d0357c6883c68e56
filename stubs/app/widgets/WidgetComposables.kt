// Stands in for the UI toolkit's lazy scrolling container under a renamed name: the stand-in has no lazy list, so it composes no item.
package app.widgets

import androidx.compose.runtime.Composer
import app.compose.modifiers.ContainerSpec
import app.compose.modifiers.PositionState
import app.foundation.ShapeSetting
import app.support3.DirectionOption
import app.support3.GestureOption
import app.support3.StyleOption
import androidx.compose.ui.Modifier

object WidgetComposables {
  @JvmStatic
  fun Body(
    parent: ContainerSpec,
    modifier: Modifier,
    state: PositionState,
    direction: DirectionOption,
    enabled: Boolean,
    gesture: GestureOption,
    style: StyleOption,
    shape: ShapeSetting,
    clip: Boolean,
    content: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
    changed1: Int,
  ) {
  }
}
