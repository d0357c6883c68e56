/*
 * Draws text either as a String or as an AnnotatedString, chosen by spinnerColor, with iconSize dp
 * of top padding and the other fields passed straight through. Before drawing, it checks the
 * change flags and skips the whole group when Compose reports nothing changed.
 */
package textfield

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import app.generated.icon.TextStyleTokens
import app.labels.TextColorToken
import app.labels.TextComposables

class TextComposableLambda(
    val text: CharSequence?,
    val iconSize: Float,
    val iconColor: TextStyleTokens,
    val spinnerSize: Int,
    val cardColor: TextColorToken,
    val disabledContainerColor: Long,
    val spinnerColor: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Mask example: a p2 of 2 or 6 gives 2 and may skip, since 6 and 0xb is 2, while a p2 of 3
     * gives 3 and always draws.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val modifier = Modifier
        // Nothing changed since the last composition: skip this group.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        // A value of 0 casts text to String? and calls PlainText; any other value casts it to
        // AnnotatedString? and calls AnnotatedText. A null text draws nothing, and text of the
        // other kind throws ClassCastException.
        when (spinnerColor) {
            0 -> (text as String?)?.let { label ->
                TextComposables.PlainText(
                    text = label,
                    border = modifier.padding(top = Dp(iconSize)),
                    containerColor = iconColor,
                    containerColorDark = spinnerSize,
                    textColor = cardColor,
                    textColorDark = disabledContainerColor,
                    textStyle = null,
                    p1,
                    0,
                    64
                )
            }

            else -> (text as AnnotatedString?)?.let { field ->
                TextComposables.AnnotatedText(
                    state = field,
                    border = modifier.padding(top = Dp(iconSize)),
                    containerColor = iconColor,
                    containerColorDark = spinnerSize,
                    textColor = cardColor,
                    textColorDark = disabledContainerColor,
                    textStyle = null,
                    p1,
                    0,
                    64
                )
            }
        }
    }
}
