package labels

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.generated.icon.TextStyleTokens
import app.labels.TextComposables

object Labels {
  /** A label: its text in the body style. */
  fun Label(modifier: Modifier, text: String, composer: Composer, changed: Int, defaults: Int) =
    TextComposables.PlainText(text, modifier, TextStyleTokens.Body3Regular, 0, null, 0L, null, composer, 0, 0)
}
