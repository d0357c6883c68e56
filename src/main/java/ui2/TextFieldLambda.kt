/*
 * Handles a new text value for a text field and returns whether it acted. When the field is
 * enabled and not read-only, it either sends edit commands through the active input session or
 * reports a fresh value directly. The state is held as Any and cast back to TextFieldState on each
 * call.
 */
package ui2

import app.collections.ArrayUtils
import app.compose.modifiers.TextEditing
import app.input.EditCommand
import app.input.EditorValue
import app.input.InsertTextCommand
import app.input.ResetCommand
import app.support2.SharedUtils
import app.text.TextFieldValueHolder
import app.textfield.TextFieldState
import kotlin.jvm.internal.Lambda

class TextFieldLambda(
    @JvmField val enabled: Boolean,
    @JvmField val readOnly: Boolean,
    textFieldState: TextFieldState,
    @JvmField val scope: Any?,
) : Lambda<Boolean>(1), Function1<TextFieldValueHolder, Boolean> {
    @JvmField
    val textFieldState: Any = textFieldState

    override fun invoke(text: TextFieldValueHolder): Boolean {
        // Acts only when the field is both enabled and editable. Otherwise it returns false and
        // changes nothing.
        if (enabled && !readOnly) {
            val state = textFieldState as TextFieldState
            val inputSession = state.inputSession
            val onValueChange = state.onValueChange
            // With a session open, the change is applied as a ResetCommand followed by an
            // InsertTextCommand of the whole text, through the state's edit processor, with
            // onValueChange and the session passed along.
            if (inputSession != null) {
                val commands = ArrayUtils.mergeRecorder(
                    arrayOf<EditCommand>(
                        ResetCommand(),
                        InsertTextCommand(text, 1),
                    ),
                )
                TextEditing.applyCommands(
                    commands,
                    state.editProcessor,
                    onValueChange,
                    inputSession,
                )
            } else {
                val value = text.text
                val length = value.length
                // collapsed selection at the end of the text
                val selection = SharedUtils.packRange(length, length)
                // For the text "abc" the packed range is (3, 3), so the cursor sits after the last
                // character.
                onValueChange.invoke(
                    EditorValue(
                        value,
                        selection,
                        4,
                    ),
                )
            }
            return true
        }
        return false
    }
}
