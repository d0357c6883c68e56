// Stands in for the UI toolkit's material text under the name the challenge texts use (it records its text; styles are inert), and the semantics block an aligned label's modifier takes (modifiers are inert, so it is never run).
package app.sheets

import app.textstyle.TextAlignment

object AlignedLabelSemantics {
  @JvmField val INSTANCE: (Any?) -> Unit = {}
}

@Suppress("UNUSED_PARAMETER")
fun LabelText(
  text: String?,
  modifier: Modifier,
  color: Long,
  fontSize: Long,
  fontStyle: Any?,
  fontWeight: Any?,
  fontFamily: Any?,
  letterSpacing: Long,
  textDecoration: Any?,
  textAlign: TextAlignment?,
  lineHeight: Long,
  overflow: Int,
  softWrap: Boolean,
  maxLines: Int,
  minLines: Int,
  onTextLayout: Any?,
  style: Any?,
  composer: Composer,
  changed: Int,
  changed1: Int,
  defaults: Int,
) {
  composer.text(text)
}
