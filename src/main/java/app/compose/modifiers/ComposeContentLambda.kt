/*
 * A stored composable call that, when invoked, passes its captured layout, input, style, shape and
 * content arguments, together with the composer, to WidgetComposables.Body.
 */
package app.compose.modifiers

import app.composeutil.ChangedFlags
import app.foundation.ShapeSetting
import app.runtime.ComposerHandle
import app.support3.DirectionOption
import app.support3.GestureOption
import app.support3.StyleOption
import androidx.compose.ui.Modifier
import app.widgets.WidgetComposables

class ComposeContentLambda(
    @JvmField val parent: ContainerSpec,
    @JvmField val layoutInfo: Modifier,
    @JvmField val measureState: PositionState,
    @JvmField val layoutDirection: DirectionOption,
    @JvmField val enabled: Boolean,
    @JvmField val gesture: GestureOption,
    @JvmField val style: StyleOption,
    @JvmField val shape: ShapeSetting,
    @JvmField val clipEnabled: Boolean,
    @JvmField val content: (Any?) -> Any?,
    @JvmField val flags: Int,
    @JvmField val extraFlags: Int,
) : (ComposerHandle, Int) -> Unit {

    /**
     * The incoming changed value is not forwarded. The flags passed on are always derived from the
     * stored flags field.
     */
    override fun invoke(composer: ComposerHandle, changed: Int) {
        // The lowest bit is set before the update. For example, stored flags 4 become 5 before
        // ChangedFlags.updateFlags sees them.
        val changed1 = ChangedFlags.updateFlags(flags or 0b1)
        WidgetComposables.Body(
            parent,
            layoutInfo,
            measureState,
            layoutDirection,
            enabled,
            gesture,
            style,
            shape,
            clipEnabled,
            content,
            composer,
            changed1,
            extraFlags,
        )
    }
}
