package app.items

import androidx.compose.runtime.Composer
import app.compose.screens.ScreenPresentationLambda

/** A modal alert: its title, its subline, its buttons' labels and what pressing each does. */
class AlertModel(
  val title: String,
  val subline: String?,
  val primaryButtonText: String,
  val secondaryButtonText: String?,
  val onPrimaryButtonClick: () -> Unit = {},
  val onSecondaryButtonClick: () -> Unit = {},
)

/**
 * Draws the alert: its title, its subline, the primary button, and the secondary one when it has a
 * label; each button hands the alert to its action. The window has no outside to tap, so nothing
 * here dismisses it.
 */
fun ModalAlert(
  modifier: Any?,
  model: AlertModel,
  onPrimaryButtonClick: (AlertModel) -> Unit,
  onSecondaryButtonClick: (AlertModel) -> Unit,
  onDismiss: () -> Unit,
  composer: Composer,
  changed: Int,
) {
  composer.startRestartGroup(-1487012270)
  composer.text(model.title)
  model.subline?.let { composer.text(it) }
  composer.button(model.primaryButtonText) { onPrimaryButtonClick(model) }
  model.secondaryButtonText?.let { composer.button(it) { onSecondaryButtonClick(model) } }
  composer.endRestartGroup().block =
    ScreenPresentationLambda(modifier, model, onPrimaryButtonClick, onSecondaryButtonClick, onDismiss, changed)
}
