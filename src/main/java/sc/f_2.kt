package sc

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.generated.icon.TextStyleTokens
import app.labels.TextColorToken
import app.labels.TextComposables

/** The label under its shrunk name: f is TextComposables.f. */
object f_2 {
  @JvmStatic
  fun f(text: String, modifier: Modifier?, type: TextStyleTokens, alignment: Int, treatment: TextColorToken?, color: Long, style: Any?, composer: Composer, changed: Int, default: Int) =
    TextComposables.f(text, modifier, type, alignment, treatment, color, style, composer, changed, default)
}

/** The label treatment under its shrunk name. */
typealias i_2 = TextColorToken
