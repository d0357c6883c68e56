/*
 * Two row drawers that write strings to the composer in call order and keep no state between
 * calls. The slot variant first runs its composable slot, then writes its text.
 */
package textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.generated.icon.TextStyleTokens
import app.labels.TextColorToken
import style.TextStyleSpec
import v1.a_2

/** Text rows styled like a field: each draws its slot (if any), then its text and its annotated text. */
object TextFieldComposables {
  fun SlotTextField(
    cornerRadius: Modifier,
    minImageSize: Function2<Composer, Int, Unit>,
    iconSize: String,
    iconColor: AnnotatedString,
    spinnerSize: Int,
    cardColor: a_2,
    disabledContainerColor: Long,
    spinnerColor: TextStyleTokens,
    errorMessageColor: TextColorToken,
    maxBackoffMillis: Long,
    backoffBase: TextStyleTokens,
    buttonSize: TextColorToken,
    buttonIconSize: Float,
    buttonColor: Float,
    isInputAllowed: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
  ) {
    // The slot lambda runs first, with a changed mask of 0, so its content comes before both text
    // lines.
    minImageSize(composer, 0)
    // The plain string is written before the annotated one.
    composer.text(iconSize)
    // Only the annotated string's characters are written here, taken from its text property, so
    // its style spans do not reach the composer.
    composer.text(iconColor.text)
  }

  fun StyledTextField(
    config: Modifier,
    text: TextStyleSpec,
    borderColor: String,
    state: AnnotatedString,
    cornerRadius: Int,
    containerColor: a_2,
    containerColorDark: Long,
    textColor: TextStyleTokens,
    textColorDark: TextColorToken,
    iconPadding: Long,
    placeholderColor: TextStyleTokens,
    placeholderStyle: TextColorToken,
    selectionColor: Float,
    height: Float,
    viewportBounds: Float,
    isInputAllowed: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
  ) {
    // Same order as the slot variant without the slot: the plain string, then the annotated
    // string's characters.
    composer.text(borderColor)
    composer.text(state.text)
  }
}
