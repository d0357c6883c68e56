// Stands in for the UI toolkit's text-input helper under a renamed name: applies edit commands and reports the new value.
package app.compose.modifiers

import app.input.EditCommand
import app.input.EditProcessor
import app.input.EditorValue

object TextEditing {
  /** The stand-in input session has no keyboard state to update, so only onValueChange hears of the edit. */
  fun applyCommands(commands: List<EditCommand>, processor: EditProcessor, onValueChange: (EditorValue) -> Unit, session: Any) {
    onValueChange(processor.apply(commands))
  }
}
