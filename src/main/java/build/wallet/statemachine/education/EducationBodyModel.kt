package build.wallet.statemachine.education

import app.button.ButtonModel
import build.wallet.statemachine.core.BodyModel

/** An education screen: a title, an optional button, a tap that moves on, and back. */
class EducationBodyModel(
  val title: String,
  val primaryButton: ButtonModel?,
  val onClick: () -> Unit,
  val onBack: () -> Unit,
) : BodyModel {
  /** A screen with a progress, a subtitle, a second button, close and a theme; the press on the screen closes it. */
  constructor(
    progress: Float,
    title: String,
    subtitle: String?,
    primaryButton: ButtonModel?,
    secondaryButton: ButtonModel?,
    onBack: () -> Unit,
    onClose: () -> Unit,
    theme: app.theme.ScreenTheme,
  ) : this(title, primaryButton, onClose, onBack)

  fun Content(composer: androidx.compose.runtime.Composer, changed: Int) = app.education.ui.EducationBodyScreen(this, composer, changed)

  companion object {
    @JvmField val `$stable` = 0
  }
}
