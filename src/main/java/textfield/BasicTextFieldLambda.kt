/*
 * Holds every argument of one SlotTextField call so the call can be re-run later with a Composer;
 * invoke passes them back in constructor order.
 */
package textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Lambda
import app.generated.icon.TextStyleTokens
import app.labels.TextColorToken
import v1.a_2

/**
 * The last three Ints are not forwarded as captured arguments: minChunkSize and keyboardActions
 * pass through updateChangedFlags, defaults goes last unchanged, and invoke's own p2 is ignored.
 */
class BasicTextFieldLambda(
    val cornerRadius: Modifier,
    val minImageSize: Function2<Composer, Int, Unit>,
    val iconSize: String,
    val iconColor: AnnotatedString,
    val spinnerSize: Int,
    val cardColor: a_2,
    val disabledContainerColor: Long,
    val spinnerColor: TextStyleTokens,
    val errorMessageColor: TextColorToken,
    val maxBackoffMillis: Long,
    val backoffBase: TextStyleTokens,
    val buttonSize: TextColorToken,
    val buttonIconSize: Float,
    val buttonColor: Float,
    val isInputAllowed: Boolean,
    val minChunkSize: Int,
    val keyboardActions: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Re-runs the composable with the captured arguments and change flags.
    override fun invoke(p1: Composer, p2: Int) {
        // The Composer is inserted after isInputAllowed. minChunkSize gets bit 0 set before
        // updateChangedFlags, so 6 becomes 7 while 7 stays 7.
        TextFieldComposables.SlotTextField(
            cornerRadius,
            minImageSize,
            iconSize,
            iconColor,
            spinnerSize,
            cardColor,
            disabledContainerColor,
            spinnerColor,
            errorMessageColor,
            maxBackoffMillis,
            backoffBase,
            buttonSize,
            buttonIconSize,
            buttonColor,
            isInputAllowed,
            p1,
            updateChangedFlags(minChunkSize or 1),
            updateChangedFlags(keyboardActions),
            defaults
        )
    }
}
