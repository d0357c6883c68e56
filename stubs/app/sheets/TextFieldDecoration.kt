// Stands in for the UI toolkit's outlined and filled text-field decoration boxes under renamed names: the stand-in has no layout, so each given slot (the inner field, label, placeholder, icons, supporting text, container) runs in the order it is passed; the value, flags, colours and padding are inert.
package app.sheets

import app.fields.FieldBorder
import app.layout.ContentPadding
import app.runtime.GroupComposer
import app.text.FieldTextStyle

/** The text-field colours: an inert value. */
class TextFieldColors

private fun runSlots(composer: GroupComposer, vararg slots: ((GroupComposer, Int) -> Unit)?) {
  for (slot in slots) slot?.invoke(composer, 0)
}

/** The outlined text field's defaults, whose decoration box the outlined field draws with. */
object OutlinedFieldReceiver {
  @Suppress("UNUSED_PARAMETER")
  fun OutlinedTextField(
    value: String?,
    innerTextField: ((GroupComposer, Int) -> Unit)?,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: FieldTextStyle?,
    interactionSource: FieldBorder?,
    isError: Boolean,
    label: ((GroupComposer, Int) -> Unit)?,
    placeholder: ((GroupComposer, Int) -> Unit)?,
    leadingIcon: ((GroupComposer, Int) -> Unit)?,
    trailingIcon: ((GroupComposer, Int) -> Unit)?,
    prefix: ((GroupComposer, Int) -> Unit)?,
    suffix: ((GroupComposer, Int) -> Unit)?,
    supportingText: ((GroupComposer, Int) -> Unit)?,
    colors: TextFieldColors?,
    contentPadding: ContentPadding?,
    container: ((GroupComposer, Int) -> Unit)?,
    composer: GroupComposer,
    changed: Int,
    changed1: Int,
    defaults: Int,
  ) = runSlots(composer, innerTextField, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, container)
}

/** The filled text field's defaults, whose decoration box the filled field draws with. */
object FilledFieldReceiver

@Suppress("UNUSED_PARAMETER")
fun filledTextField(
  receiver: FilledFieldReceiver,
  value: String?,
  innerTextField: ((GroupComposer, Int) -> Unit)?,
  visualTransformation: FieldTextStyle?,
  label: ((GroupComposer, Int) -> Unit)?,
  placeholder: ((GroupComposer, Int) -> Unit)?,
  leadingIcon: ((GroupComposer, Int) -> Unit)?,
  trailingIcon: ((GroupComposer, Int) -> Unit)?,
  prefix: ((GroupComposer, Int) -> Unit)?,
  suffix: ((GroupComposer, Int) -> Unit)?,
  supportingText: ((GroupComposer, Int) -> Unit)?,
  enabled: Boolean,
  singleLine: Boolean,
  isError: Boolean,
  interactionSource: FieldBorder?,
  contentPadding: ContentPadding?,
  colors: TextFieldColors?,
  container: ((GroupComposer, Int) -> Unit)?,
  composer: GroupComposer,
  changed: Int,
  changed1: Int,
  defaults: Int,
) = runSlots(composer, innerTextField, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, container)
