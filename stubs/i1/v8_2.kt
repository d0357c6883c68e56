// Stands in for the UI toolkit's material Text under a renamed name (b draws a text; its styling is inert).
package i1

import androidx.compose.ui.Modifier

object v8_2 {
  @JvmStatic
  fun b(
    text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: k1.j_2, changed: Int, changed1: Int, default: Int,
  ) = composer.text(text)
}
