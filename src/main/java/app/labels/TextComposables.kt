package app.labels

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.generated.icon.TextStyleTokens

/** The label: a text in a type style and colour treatment. */
object TextComposables {
  /** The label as Kotlin composables call it, on the current composer. */
  @JvmStatic
  fun Label(text: String, textStyle: TextStyleTokens, color: TextColorToken = TextColorToken.Primary) =
    Composer.getCurrent().text(text)

  @JvmStatic
  fun PlainText(
    text: String,
    border: Modifier?,
    containerColor: TextStyleTokens,
    containerColorDark: Int,
    textColor: TextColorToken?,
    textColorDark: Long,
    textStyle: Any?,
    composer: Composer,
    changed: Int,
    default: Int,
  ) = composer.text(text)

  /** The label under its shrunk name. */
  @JvmStatic
  fun f(text: String, modifier: Modifier?, type: TextStyleTokens, alignment: Int, treatment: TextColorToken?, color: Long, style: Any?, composer: Composer, changed: Int, default: Int) =
    PlainText(text, modifier, type, alignment, treatment, color, style, composer, changed, default)

  @JvmStatic
  fun AnnotatedText(
    state: AnnotatedString,
    border: Modifier?,
    containerColor: TextStyleTokens,
    containerColorDark: Int,
    textColor: TextColorToken?,
    textColorDark: Long,
    textStyle: Any?,
    composer: Composer,
    changed: Int,
    default: Int,
  ) = composer.text(state.text)

  /** The label under the name the challenge texts call it by. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun tokenText(text: String?, modifier: Modifier?, type: TextStyleTokens, alignment: Int, treatment: TextColorToken?, color: Long, style: Any?, composer: Composer, changed: Int, default: Int) =
    composer.text(text)

  /** A text in a ready-made style. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun styledText(text: String?, modifier: Modifier?, style: app.utils.LabelStyle, onTextLayout: Any?, composer: Composer, changed: Int, default: Int) =
    composer.text(text)
}
