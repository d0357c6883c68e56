/*
 * Stores the arguments of one SliderThumb call so the call can be run again with whatever Composer
 * is passed in; invoke ignores its changed argument and passes the stored flags instead.
 */
package drawing

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit

internal class ButtonLambda(
    private val modifier: Modifier,
    private val width: Float,
    private val border: MutableInteractionSource,
    private val enabled: Boolean,
    private val flags: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * flags.or(1) sets the lowest bit before updateChangedFlags runs, e.g. 4 becomes 5 and 5 stays
     * 5, while defaultFlags passes through unchanged.
     */
    override fun invoke(composer: Composer?, changed: Int): Unit =
        SliderThumb(
            modifier,
            width,
            border,
            enabled,
            composer,
            updateChangedFlags(flags.or(1)),
            defaultFlags,
        )
}
