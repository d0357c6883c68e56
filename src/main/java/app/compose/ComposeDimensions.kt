package app.compose

import androidx.compose.runtime.Composer
import app.date.DateInputModel

object ComposeDimensions {
  /** A date field showing the picked date's text; the stand-in has no picker to open. */
  @JvmStatic fun DateInputField(modifier: Any?, model: DateInputModel, composer: Composer, changed: Int, defaults: Int) =
    composer.text(model.text)
}
