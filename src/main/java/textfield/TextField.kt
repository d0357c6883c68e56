package textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.textfield.model.TextFieldModel
import build.wallet.statemachine.core.form.FormHeaderModel
import app.generated.icon.TextStyleTokens
import app.labels.TextColorToken
import app.labels.TextComposables
import components.IconImage

/** A text field showing the model's value; an edit hands the new text, with the cursor at its end, to onValueChange. */
@Composable
fun TextField(model: TextFieldModel) =
  currentComposer.field(model.value) { text -> model.onValueChange.invoke(text, text.length..text.length) }

/** A form header: its icon, headline, then subline. */
@Composable
fun FormHeader(header: FormHeaderModel) {
  val composer = currentComposer
  header.icon?.let { IconImage(it) }
  TextComposables.PlainText(header.headline, null, TextStyleTokens.Title1, 0, null, 0L, null, composer, 0, 0)
  header.subline?.let { TextComposables.PlainText(it, null, TextStyleTokens.Body2Bold, 0, TextColorToken.Secondary, 0L, null, composer, 0, 0) }
}
