package app.dialogs

import androidx.compose.runtime.Composer
import app.button.ButtonModel

object PaymentDialogHeader {
  /** A button: its text, and its press goes to its action. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun render(model: ButtonModel, alpha: Float, modifier: Any?, composer: Composer, changed: Int, defaults: Int) = composer.button(model.text, model.onClick)
}
