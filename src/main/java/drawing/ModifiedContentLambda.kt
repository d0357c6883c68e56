/*
 * Stores every argument of one ValueSlider call so the call can be replayed with whatever Composer
 * is passed in; the arguments keep their order, with the composer placed after border and before
 * the flags.
 */
package drawing

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit

internal class ModifiedContentLambda(
    private val modifier: Modifier,
    private val width: Float,
    private val onValueChange: (Float) -> Unit,
    private val enabled: Boolean,
    private val shape: ClosedFloatingPointRange<Float>,
    private val onClick: () -> Unit,
    private val border: MutableInteractionSource,
    private val flags: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming changed value is ignored: flags.or(1) goes through updateChangedFlags (e.g. 8
     * becomes 9 first), and defaultFlags passes unchanged.
     */
    override fun invoke(composer: Composer?, changed: Int): Unit =
        ValueSlider(
            modifier,
            width,
            onValueChange,
            enabled,
            shape,
            onClick,
            border,
            composer,
            updateChangedFlags(flags.or(1)),
            defaultFlags,
        )
}
