// Stands in for the UI toolkit's text-field state: its input session (none without a keyboard), value callback and edit processor.
package app.textfield

import app.input.EditProcessor
import app.input.EditorValue

class TextFieldState(val onValueChange: (EditorValue) -> Unit) {
  var inputSession: Any? = null
  val editProcessor = EditProcessor()
}
