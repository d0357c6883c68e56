/*
 * Works the same way as SheetComposable but with two kinds. Each constructor tags the instance and
 * stores its arguments in shared slots, and invoke casts them back to call either internal.j_2.c
 * or SlotComposables.slotLayout with the stored flags.
 */
package app.compose

import common.SlotComposables
import composeutil.ComposeFunctions
import kotlin.jvm.internal.Lambda
import layout.LayoutModifier
import rows.RowContentScope
import runtime.Composer

internal class WrapperComposable private constructor(
    private val kind: Int,
    private val scope: Any?,
    private val modifier: LayoutModifier,
    private val enabled: Boolean,
    private val enter: Any?,
    private val exit: Any?,
    private val label: Any?,
    private val content: Function<*>,
    private val changedFlags: Int,
    private val fallback: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Kind 0 uses the slots as their names say: scope, enter, exit, label and content.
     */
    constructor(
        scope: RowContentScope,
        enabled: Boolean,
        modifier: LayoutModifier,
        enter: EnterAnimation,
        exit: ExitAnimation,
        label: String,
        content: Function3<*, *, *, *>,
        changedFlags: Int,
        fallback: Int,
    ) : this(0, scope, modifier, enabled, enter, exit, label, content, changedFlags, fallback)

    /**
     * Kind 1 uses the slots against their names: scope holds firstSlot, enter and exit hold
     * secondSlot and thirdSlot, label holds firstAction and content holds secondAction. This is
     * the order in which slotLayout receives them.
     */
    constructor(
        modifier: LayoutModifier,
        enabled: Boolean,
        firstSlot: Function2<*, *, *>,
        secondSlot: Function2<*, *, *>,
        thirdSlot: Function2<*, *, *>,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        changedFlags: Int,
        fallback: Int,
    ) : this(1, firstSlot, modifier, enabled, secondSlot, thirdSlot, firstAction, secondAction, changedFlags, fallback)

    /**
     * The caller's changed value is not used; changedFlags with bit 1 set are passed through
     * updateChangedFlags instead. Any kind other than 0 takes the slotLayout branch, and only kind
     * 1 can reach it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = ComposeFunctions.updateChangedFlags(changedFlags or 1)
        if (kind == 0) {
            internal.j_2.c(scope as RowContentScope, enabled, modifier, enter as EnterAnimation, exit as ExitAnimation, label as String, content as Function3<*, *, *, *>, composer, updatedFlags, fallback)
        } else {
            SlotComposables.slotLayout(modifier, enabled, scope as Function2<*, *, *>, enter as Function2<*, *, *>, exit as Function2<*, *, *>, label as Function0<*>, content as Function0<*>, composer, updatedFlags, fallback)
        }
    }
}
