// Stands in for the UI toolkit's material composable owner and material Text under renamed names: the owner draws itself; Text records its text (styles are inert).
package app.ui.content

import androidx.compose.runtime.Composer

interface MaterialComposable {
  fun render(composer: Composer, changed: Int)
}

object ComposeStub {
  @Suppress("UNUSED_PARAMETER")
  fun text(
    text: String, modifier: androidx.compose.ui.Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
  ) = composer.text(text)
}
