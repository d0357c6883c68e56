package build.wallet.statemachine.education

import app.button.ButtonModel
import build.wallet.statemachine.core.BodyModel

/** An education screen: a title and its subtitle, a primary and a secondary button, a tap that moves on, and back. */
class EducationBodyModel(
  val title: String,
  val subtitle: String?,
  val primaryButton: ButtonModel?,
  val secondaryButton: ButtonModel?,
  val onClick: () -> Unit,
  val onBack: () -> Unit,
) : BodyModel {
  /** A screen with a progress, close and a theme too; the press on the screen closes it. */
  constructor(
    progress: Float,
    title: String,
    subtitle: String?,
    primaryButton: ButtonModel?,
    secondaryButton: ButtonModel?,
    onBack: () -> Unit,
    onClose: () -> Unit,
    theme: app.theme.ScreenTheme,
  ) : this(title, subtitle, primaryButton, secondaryButton, onClose, onBack)

  fun Content(composer: androidx.compose.runtime.Composer, changed: Int) = app.education.ui.EducationBodyScreen(this, composer, changed)

  companion object {
    @JvmField val `$stable` = 0
  }
}
