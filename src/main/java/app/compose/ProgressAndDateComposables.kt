package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier
import app.date.DateInputModel
import app.wallet.cards.TitledCard

object ProgressAndDateComposables {
  /** A progress bar: drawing only, so the stand-in emits nothing. */
  @JvmStatic fun ProgressBar(modifier: Modifier, futures: Float) {}

  /** A card with title and body, the progress bar, then details and name. */
  @JvmStatic fun ProgressCard(modifier: Modifier, title: String, body: String, increment: Float, details: String, name: String) =
    TitledCard(title, body, details, name, increment)(ColumnScopeInstance)

  /** A date field showing the picked date's text; the stand-in has no picker to open. */
  @JvmStatic fun DateInputField(modifier: Any?, model: DateInputModel, composer: Composer, changed: Int, defaults: Int) =
    composer.text(model.text)
}
