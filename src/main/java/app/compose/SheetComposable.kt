/*
 * Packs the arguments of seven different composable calls into one reusable (Composer, Int) lambda
 * class. Each public constructor tags the instance with a kind from 0 to 6 and spreads its own
 * arguments over the shared untyped slots changed, switchId, extra1 and extra2. Later, invoke
 * switches on that kind, casts the slots back and calls the matching composable with the stored
 * flags. The order of slots in a constructor and the casts in its branch of invoke must match, or
 * the mismatch shows up as a ClassCastException during composition.
 */
package app.compose

import build.wallet.statemachine.core.Icon
import build.wallet.statemachine.core.SheetSize
import cards.SlotRows
import composeutil.ComposeFunctions
import core.LabelRows
import design.IconModel
import fields.TextFields
import interaction.InteractionSource
import kotlin.jvm.internal.Lambda
import layout.AlignmentValue
import layout.LayoutModifier
import material.ButtonColors
import material.SheetState
import rows.RowContentScope
import runtime.Composer
import sheets.Sheets
import text.StyledText
import text.TextStyling
import ui.UiFunctions

/**
 * Only the public constructors call this one, so kind is always between 0 and 6 and each slot
 * holds the type its constructor put there. modifier, enabled, changedFlags and fallback are
 * shared by every kind.
 */
internal class SheetComposable private constructor(
    private val kind: Int,
    private val modifier: LayoutModifier,
    private val enabled: Boolean,
    private val changed: Any?,
    private val switchId: Any?,
    private val extra1: Any?,
    private val extra2: Function<*>,
    private val changedFlags: Int,
    private val fallback: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Kind 0 stores enter in changed, exit in switchId, label in extra1 and content in extra2.
     */
    constructor(
        enabled: Boolean,
        modifier: LayoutModifier,
        enter: EnterAnimation,
        exit: ExitAnimation,
        label: String,
        content: Function3<*, *, *, *>,
        changedFlags: Int,
        fallback: Int,
    ) : this(0, modifier, enabled, enter, exit, label, content, changedFlags, fallback)

    /**
     * Kind 1 stores onClick in changed, colors in switchId, interactionSource in extra1 and
     * content in extra2.
     */
    constructor(
        onClick: Function0<*>,
        modifier: LayoutModifier,
        enabled: Boolean,
        colors: ButtonColors,
        interactionSource: InteractionSource,
        content: Function2<*, *, *>,
        changedFlags: Int,
        fallback: Int,
    ) : this(1, modifier, enabled, onClick, colors, interactionSource, content, changedFlags, fallback)

    /**
     * Kind 2 stores text, icon, label and onClick in the four slots in that order, which is the
     * order labelRow takes them.
     */
    constructor(
        modifier: LayoutModifier,
        text: StyledText,
        icon: IconModel,
        label: String,
        enabled: Boolean,
        onClick: Function0<*>,
        changedFlags: Int,
        fallback: Int,
    ) : this(2, modifier, enabled, text, icon, label, onClick, changedFlags, fallback)

    /**
     * Kind 3 stores the alignment followed by the leading, center and trailing lambdas.
     */
    constructor(
        modifier: LayoutModifier,
        alignment: AlignmentValue,
        leading: Function2<*, *, *>,
        center: Function2<*, *, *>,
        trailing: Function2<*, *, *>,
        enabled: Boolean,
        changedFlags: Int,
        fallback: Int,
    ) : this(3, modifier, enabled, alignment, leading, center, trailing, changedFlags, fallback)

    /**
     * Kind 4 stores text and style first, then the two listeners in extra1 and extra2.
     */
    constructor(
        text: StyledText,
        modifier: LayoutModifier,
        style: TextStyling,
        enabled: Boolean,
        firstListener: Function1<*, *>,
        secondListener: Function1<*, *>,
        changedFlags: Int,
        fallback: Int,
    ) : this(4, modifier, enabled, text, style, firstListener, secondListener, changedFlags, fallback)

    /**
     * Kind 5 stores size in changed, sheetState in switchId, onDismiss in extra1 and content in
     * extra2.
     */
    constructor(
        modifier: LayoutModifier,
        size: SheetSize,
        enabled: Boolean,
        sheetState: SheetState,
        onDismiss: Function0<*>,
        content: Function3<*, *, *, *>,
        changedFlags: Int,
        fallback: Int,
    ) : this(5, modifier, enabled, size, sheetState, onDismiss, content, changedFlags, fallback)

    /**
     * Kind 6 stores label in extra1 and onClick in extra2. iconRow takes onClick before label, so
     * invoke passes extra2 ahead of extra1.
     */
    constructor(
        scope: RowContentScope,
        modifier: LayoutModifier,
        enabled: Boolean,
        icon: Icon,
        onClick: Function0<*>,
        label: String,
        changedFlags: Int,
        fallback: Int,
    ) : this(6, modifier, enabled, scope, icon, label, onClick, changedFlags, fallback)

    /**
     * The caller's changed argument is not used. this.changed refers to the stored slot, which the
     * parameter would otherwise hide.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Computed once before the switch so that every branch passes the same flags: changedFlags
        // with bit 1 set, run through updateChangedFlags.
        val updatedFlags = ComposeFunctions.updateChangedFlags(changedFlags or 1)
        // Kinds 0 to 5 each have their own branch, so only kind 6 ever reaches the else branch.
        when (kind) {
            0 -> internal.j_2.d(enabled, modifier, this.changed as EnterAnimation, switchId as ExitAnimation, extra1 as String, extra2 as Function3<*, *, *, *>, composer, updatedFlags, fallback)
            1 -> UiFunctions.iconButton(this.changed as Function0<*>, modifier, enabled, switchId as ButtonColors, extra1 as InteractionSource, extra2 as Function2<*, *, *>, composer, updatedFlags, fallback)
            2 -> LabelRows.labelRow(modifier, this.changed as StyledText, switchId as IconModel, extra1 as String, enabled, extra2 as Function0<*>, composer, updatedFlags, fallback)
            3 -> SlotRows.slotRow(modifier, this.changed as AlignmentValue, switchId as Function2<*, *, *>, extra1 as Function2<*, *, *>, extra2 as Function2<*, *, *>, enabled, composer, updatedFlags, fallback)
            4 -> TextFields.textField(this.changed as StyledText, modifier, switchId as TextStyling, enabled, extra1 as Function1<*, *>, extra2 as Function1<*, *>, composer, updatedFlags, fallback)
            5 -> Sheets.bottomSheet(modifier, this.changed as SheetSize, enabled, switchId as SheetState, extra1 as Function0<*>, extra2 as Function3<*, *, *, *>, composer, updatedFlags, fallback)
            else -> ComposeFunctions.iconRow(this.changed as RowContentScope, modifier, enabled, switchId as Icon, extra2 as Function0<*>, extra1 as String, composer, updatedFlags, fallback)
        }
    }
}
