/*
 * Holds the full argument list of either an outlined text field call or a filled text field call
 * and replays it when invoked with a composer. Each constructor sets every field and fixes kind: 0
 * for the outlined receiver and 1 for the filled one. After construction the object does not
 * change. invoke(p1, p2) only unpacks its arguments. invoke(composer, changed) branches on kind
 * and forwards the stored values, changing only the flag words, which both branches transform the
 * same way.
 */
package app.sheets

import app.fields.FieldBorder
import app.helpers.RuntimeHelpers
import app.layout.ContentPadding
import app.runtime.GroupComposer
import app.text.FieldTextStyle
import kotlin.jvm.internal.Lambda

class DelegatingContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * Chooses the branch in invoke(composer, changed). Any value other than 0 takes the filled
     * path, though the constructors only ever set 0 or 1.
     */
    @JvmField val kind: Int
    /**
     * Typed as Any? so both receiver types fit; invoke casts it back according to kind.
     */
    @JvmField val receiver: Any?
    @JvmField val label: String?
    @JvmField val icon: ((GroupComposer, Int) -> Unit)?
    @JvmField val textStyle: FieldTextStyle?
    @JvmField val leadingIcon: ((GroupComposer, Int) -> Unit)?
    @JvmField val trailingIcon: ((GroupComposer, Int) -> Unit)?
    @JvmField val supportingText: ((GroupComposer, Int) -> Unit)?
    @JvmField val colors: ((GroupComposer, Int) -> Unit)?
    @JvmField val shape: ((GroupComposer, Int) -> Unit)?
    @JvmField val interactionSource: ((GroupComposer, Int) -> Unit)?
    @JvmField val placeholder: ((GroupComposer, Int) -> Unit)?
    @JvmField val enabled: Boolean
    @JvmField val selected: Boolean
    @JvmField val checked: Boolean
    @JvmField val border: FieldBorder?
    @JvmField val textField: ContentPadding?
    @JvmField val textFieldColors: TextFieldColors?
    @JvmField val actions: ((GroupComposer, Int) -> Unit)?
    @JvmField val changedFlags: Int
    /**
     * Forwarded through RuntimeHelpers.updateChangedFlags, without the OR with 1 that changedFlags
     * gets.
     */
    @JvmField val changedFlags2: Int
    /**
     * Forwarded to the text field call as is.
     */
    @JvmField val defaultFlags: Int

    /**
     * Outlined variant. Its parameter order is the argument order of the OutlinedTextField call in
     * invoke, so a new parameter there belongs in the same place here.
     */
    constructor(
        receiver: OutlinedFieldReceiver,
        label: String?,
        icon: ((GroupComposer, Int) -> Unit)?,
        enabled: Boolean,
        selected: Boolean,
        textStyle: FieldTextStyle?,
        border: FieldBorder?,
        checked: Boolean,
        leadingIcon: ((GroupComposer, Int) -> Unit)?,
        trailingIcon: ((GroupComposer, Int) -> Unit)?,
        supportingText: ((GroupComposer, Int) -> Unit)?,
        colors: ((GroupComposer, Int) -> Unit)?,
        shape: ((GroupComposer, Int) -> Unit)?,
        interactionSource: ((GroupComposer, Int) -> Unit)?,
        placeholder: ((GroupComposer, Int) -> Unit)?,
        textFieldColors: TextFieldColors?,
        textField: ContentPadding?,
        actions: ((GroupComposer, Int) -> Unit)?,
        changedFlags: Int,
        changedFlags2: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.kind = 0
        this.receiver = receiver
        this.label = label
        this.icon = icon
        this.enabled = enabled
        this.selected = selected
        this.textStyle = textStyle
        this.border = border
        this.checked = checked
        this.leadingIcon = leadingIcon
        this.trailingIcon = trailingIcon
        this.supportingText = supportingText
        this.colors = colors
        this.shape = shape
        this.interactionSource = interactionSource
        this.placeholder = placeholder
        this.textFieldColors = textFieldColors
        this.textField = textField
        this.actions = actions
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
        this.defaultFlags = defaultFlags
    }

    /**
     * Filled variant. It takes enabled, selected and checked after placeholder, matching the
     * argument order of filledTextField, so the two constructors differ by receiver type and by
     * parameter order.
     */
    constructor(
        receiver: FilledFieldReceiver,
        label: String?,
        icon: ((GroupComposer, Int) -> Unit)?,
        textStyle: FieldTextStyle?,
        leadingIcon: ((GroupComposer, Int) -> Unit)?,
        trailingIcon: ((GroupComposer, Int) -> Unit)?,
        supportingText: ((GroupComposer, Int) -> Unit)?,
        colors: ((GroupComposer, Int) -> Unit)?,
        shape: ((GroupComposer, Int) -> Unit)?,
        interactionSource: ((GroupComposer, Int) -> Unit)?,
        placeholder: ((GroupComposer, Int) -> Unit)?,
        enabled: Boolean,
        selected: Boolean,
        checked: Boolean,
        border: FieldBorder?,
        textField: ContentPadding?,
        textFieldColors: TextFieldColors?,
        actions: ((GroupComposer, Int) -> Unit)?,
        changedFlags: Int,
        changedFlags2: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.kind = 1
        this.receiver = receiver
        this.label = label
        this.icon = icon
        this.textStyle = textStyle
        this.leadingIcon = leadingIcon
        this.trailingIcon = trailingIcon
        this.supportingText = supportingText
        this.colors = colors
        this.shape = shape
        this.interactionSource = interactionSource
        this.placeholder = placeholder
        this.enabled = enabled
        this.selected = selected
        this.checked = checked
        this.border = border
        this.textField = textField
        this.textFieldColors = textFieldColors
        this.actions = actions
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
        this.defaultFlags = defaultFlags
    }

    /**
     * Generic entry: the flag word arrives boxed, so p2 is read as a Number, and the result is
     * always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as GroupComposer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Runs no skip check of its own, so the stored field call always runs. It receives
     * changedFlags ORed with 1, and both flag words go through RuntimeHelpers.updateChangedFlags.
     */
    fun invoke(composer: GroupComposer, changed: Int) {
        if (kind == 0) {
            (receiver as OutlinedFieldReceiver).OutlinedTextField(
                label,
                icon,
                enabled,
                selected,
                textStyle,
                border,
                checked,
                leadingIcon,
                trailingIcon,
                supportingText,
                colors,
                shape,
                interactionSource,
                placeholder,
                textFieldColors,
                textField,
                actions,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1),
                RuntimeHelpers.updateChangedFlags(changedFlags2),
                defaultFlags,
            )
        } else {
            // Kind 1 calls the top-level filledTextField with the receiver as its first argument,
            // whereas kind 0 calls OutlinedTextField as a member of its receiver.
            val receiver = receiver as FilledFieldReceiver
            filledTextField(
                receiver,
                label,
                icon,
                textStyle,
                leadingIcon,
                trailingIcon,
                supportingText,
                colors,
                shape,
                interactionSource,
                placeholder,
                enabled,
                selected,
                checked,
                border,
                textField,
                textFieldColors,
                actions,
                composer,
                RuntimeHelpers.updateChangedFlags(changedFlags or 1),
                RuntimeHelpers.updateChangedFlags(changedFlags2),
                defaultFlags,
            )
        }
    }
}
