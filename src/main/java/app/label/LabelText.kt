package app.label

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.labels.TextColorToken
import app.labels.TextComposables

/** The label of a styled text, under the name the screens call it by: it is TextComposables.AnnotatedText. */
object LabelText {
  @JvmStatic
  fun text(text: app.text.StyledText, modifier: Modifier?, type: app.typography.TextType, alignment: Int, treatment: TextColorToken?, color: Long, style: Any?, composer: Composer, changed: Int, default: Int) =
    TextComposables.AnnotatedText(text, modifier, type, alignment, treatment, color, style, composer, changed, default)
}
