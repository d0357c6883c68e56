package components

import action.ClickAction
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import build.wallet.statemachine.core.Icon
import toolbar.ItemRow
import toolbar.TitledAccessory
import widget.IconButtonConfig
import widget.IconButtonState
import widget.VisualizationModel

/** An icon button; a press runs onClick when it is enabled. */
fun IconButton(
  contentDescription: String,
  modifier: Modifier,
  enabled: Boolean,
  interactionSource: Boolean,
  icon: Icon,
  shape: IconButtonState,
  colors: IconButtonConfig,
  elevation: Float,
  border: String,
  onClick: ClickAction,
  composer: Composer,
  changed: Int,
  changed1: Int,
) = composer.button(buttonWord(icon)) { if (enabled) onClick() }

/** A titled row: its title as a button that runs onClick when enabled, then its subtitle. */
fun Titled(
  title: String,
  modifier: Modifier,
  icon: Icon,
  state: Boolean,
  enabled: Boolean,
  accessory: TitledAccessory,
  subtitle: String,
  onClick: () -> Unit,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  composer.button(title) { if (enabled) onClick() }
  composer.text(subtitle)
}

/** A visualization: drawing only, which the stand-in leaves out. */
fun Visualization(content: VisualizationModel, weight: Float, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
  Canvas(modifier) {}
