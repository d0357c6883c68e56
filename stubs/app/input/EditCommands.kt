// Stands in for the UI toolkit's text-input edit commands, the edited value and the processor that applies them.
package app.input

import app.support2.SharedUtils

/** Text with its selection (packed start and end); mask only marks arguments left at their default. */
class EditorValue(val text: String, val selection: Long, mask: Int = 0)

interface EditCommand {
  fun applyTo(value: EditorValue): EditorValue
}

/** Deletes all the text. */
class ResetCommand : EditCommand {
  override fun applyTo(value: EditorValue) = EditorValue("", 0L)
}

/** Puts text in place of the selection; the cursor goes after it when newCursorPosition is positive, else before it. */
class InsertTextCommand(val text: CharSequence, val newCursorPosition: Int) : EditCommand {
  override fun applyTo(value: EditorValue): EditorValue {
    val a = (value.selection ushr 32).toInt()
    val b = value.selection.toInt()
    val start = minOf(a, b)
    val edited = value.text.substring(0, start) + text + value.text.substring(maxOf(a, b))
    val cursor = if (newCursorPosition > 0) start + text.length else start
    return EditorValue(edited, SharedUtils.packRange(cursor, cursor))
  }
}

class EditProcessor {
  var value = EditorValue("", 0L)

  fun apply(commands: List<EditCommand>): EditorValue {
    value = commands.fold(value) { v, command -> command.applyTo(v) }
    return value
  }
}
