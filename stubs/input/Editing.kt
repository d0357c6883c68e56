// Stands in for the UI toolkit's text editing values and commands under renamed names: a value (its text and packed selection), the commit-text and delete-range commands, the processor that applies commands to the value it holds, an IME action, the input session, and the offset mapping of a visual transformation.
package input



class EditingValue(val annotatedString: AnnotatedText, val selection: Long) {
  companion object {
    /** A copy with the text and selection given (the mask marks what was left as it was). */
    @Suppress("UNUSED_PARAMETER")
    fun copyWith(value: EditingValue, text: editing.EditText, selection: Long, mask: Int) = EditingValue(AnnotatedText(text.text), selection)
  }
}

interface EditCommand {
  fun applyTo(value: EditingValue): EditingValue
}

/** Replaces the selection with the text; the cursor goes to its end (newCursorPosition 1). */
class CommitTextCommand(val text: String, val newCursorPosition: Int) : EditCommand {
  override fun applyTo(value: EditingValue): EditingValue {
    val start = typography.TextRanges.min(value.selection)
    val end = typography.TextRanges.max(value.selection)
    val next = value.annotatedString.text.replaceRange(start, end, text)
    val cursor = (start + text.length).toLong()
    return EditingValue(AnnotatedText(next), (cursor shl 32) or cursor)
  }
}

/** Deletes the text between start and end; the cursor goes to start. */
class DeleteSurroundingTextCommand(val start: Int, val end: Int, val wasSelection: Boolean) : EditCommand {
  override fun applyTo(value: EditingValue): EditingValue {
    val text = value.annotatedString.text
    val from = start.coerceIn(0, text.length)
    val to = end.coerceIn(from, text.length)
    return EditingValue(AnnotatedText(text.removeRange(from, to)), (from.toLong() shl 32) or from.toLong())
  }
}

class EditProcessor(var value: EditingValue) {
  fun apply(commands: List<*>): EditingValue {
    for (command in commands) value = (command as EditCommand).applyTo(value)
    return value
  }
}

class ImeActionValue(val action: Int)

class InputSession

fun interface OffsetMapping {
  fun originalToTransformed(offset: Int): Int
}

/** A text as the editing value holds it. */
class AnnotatedText(val text: String)
