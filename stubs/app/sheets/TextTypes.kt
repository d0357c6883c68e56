// Stands in for the UI toolkit's text composable and its value types under the names the sheet's text lambda uses: styles are inert; Text records its text.
package app.sheets

typealias Modifier = androidx.compose.ui.Modifier
typealias Composer = androidx.compose.runtime.Composer

class TextUnit
class FontWeight
class FontStyle
class FontFamily
class TextDecoration
class TextAlign
class TextLayoutResult
class TextFieldValue

fun updateChangedFlags(flags: Int): Int = flags

@Suppress("UNUSED_PARAMETER")
fun Text(
  text: String,
  modifier: Modifier,
  fontSize: TextUnit,
  letterSpacing: TextUnit,
  fontWeight: FontWeight,
  fontStyle: FontStyle,
  fontFamily: FontFamily,
  lineHeight: TextUnit,
  textDecoration: TextDecoration,
  textAlign: TextAlign,
  textIndent: TextUnit,
  overflow: Int,
  softWrap: Boolean,
  maxLines: Int,
  minLines: Int,
  onTextLayout: (TextLayoutResult) -> Unit,
  placeholders: TextFieldValue,
  composer: Composer,
  changed: Int,
  changed1: Int,
  defaults: Int,
) {
  composer.text(text)
}
