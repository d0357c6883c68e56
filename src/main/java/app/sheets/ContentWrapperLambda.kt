/*
 * Stores every argument of one ContentWrapper call so the call can be replayed as a (composer,
 * changed) function. invoke casts the first argument to GroupComposer, ignores the second, and
 * calls ContentWrapper with the stored values. It passes changedFlags ORed with 1 through
 * RuntimeHelpers.updateChangedFlags.
 */
package app.sheets

import app.compose.modifiers.UiModifier
import app.helpers.RuntimeHelpers
import app.runtime.GroupComposer
import kotlin.jvm.internal.Lambda

class ContentWrapperLambda(
    @JvmField val modifier: UiModifier,
    @JvmField val content: (GroupComposer, Int) -> Unit,
    @JvmField val clipContent: Long,
    @JvmField val background: Long,
    @JvmField val shape: Float,
    @JvmField val elevation: (GroupComposer, Int) -> Unit,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as GroupComposer
        ContentWrapper(
            modifier,
            content,
            clipContent,
            background,
            shape,
            elevation,
            composer,
            RuntimeHelpers.updateChangedFlags(changedFlags or 1),
        )
        return Unit
    }
}
