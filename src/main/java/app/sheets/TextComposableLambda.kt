/*
 * Wraps a Text call in a two-argument composable lambda that can be re-invoked with a composer,
 * replaying every captured text, style, layout and callback argument.
 */
package app.sheets

import kotlin.jvm.internal.Lambda

class TextComposableLambda(private val text: String, private val modifier: Modifier, private val fontSize: TextUnit, private val letterSpacing: TextUnit, private val fontWeight: FontWeight, private val fontStyle: FontStyle, private val fontFamily: FontFamily, private val lineHeight: TextUnit, private val textDecoration: TextDecoration, private val textAlign: TextAlign, private val textIndent: TextUnit, private val overflow: Int, private val softWrap: Boolean, private val maxLines: Int, private val minLines: Int, private val onTextLayout: (TextLayoutResult) -> Unit, private val placeholders: TextFieldValue, private val changedBits: Int, private val changedBits2: Int, private val defaultBits: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // changedBits is forced to carry its lowest bit, and both flag words pass through
        // updateChangedFlags before the call; defaultBits is passed unchanged.
        Text(text, modifier, fontSize, letterSpacing, fontWeight, fontStyle, fontFamily, lineHeight, textDecoration, textAlign, textIndent, overflow, softWrap, maxLines, minLines, onTextLayout, placeholders, composer, updateChangedFlags(changedBits or 1), updateChangedFlags(changedBits2), defaultBits)
    }
}
