/*
 * Holds every argument of one StyledTextField call so the call can be re-run later with a
 * Composer, passing them back in constructor order.
 */
package textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Lambda
import style.TextStyleSpec
import app.generated.icon.TextStyleTokens
import app.labels.TextColorToken
import v1.a_2

/**
 * The last three Ints are not forwarded as captured arguments: minImageSize and minChunkSize pass
 * through updateChangedFlags, keyboardActions goes last unchanged, and invoke's own p2 is ignored.
 */
class TextFieldLambda(
    val config: Modifier,
    val text: TextStyleSpec,
    val borderColor: String,
    val state: AnnotatedString,
    val cornerRadius: Int,
    val containerColor: a_2,
    val containerColorDark: Long,
    val textColor: TextStyleTokens,
    val textColorDark: TextColorToken,
    val iconPadding: Long,
    val placeholderColor: TextStyleTokens,
    val placeholderStyle: TextColorToken,
    val selectionColor: Float,
    val height: Float,
    val viewportBounds: Float,
    val isInputAllowed: Boolean,
    val minImageSize: Int,
    val minChunkSize: Int,
    val keyboardActions: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Re-runs the composable with the captured arguments and change flags.
    override fun invoke(p1: Composer, p2: Int) {
        // The Composer goes in after isInputAllowed. minImageSize gets bit 0 set before
        // updateChangedFlags, so 4 becomes 5 while 5 stays 5, and minChunkSize is passed to
        // updateChangedFlags as is.
        TextFieldComposables.StyledTextField(
            config,
            text,
            borderColor,
            state,
            cornerRadius,
            containerColor,
            containerColorDark,
            textColor,
            textColorDark,
            iconPadding,
            placeholderColor,
            placeholderStyle,
            selectionColor,
            height,
            viewportBounds,
            isInputAllowed,
            p1,
            updateChangedFlags(minImageSize or 1),
            updateChangedFlags(minChunkSize),
            keyboardActions
        )
    }
}
