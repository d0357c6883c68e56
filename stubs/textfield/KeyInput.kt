// Stands in for the UI toolkit's text field key input pieces under renamed names: the key commands (in their order), the handler of a field's key input (its selection manager's copy, paste and cut, the commands it applies to the value, single-line and IME action, undo history), an effect result with nothing to undo, and a rectangle of a position and size.
package textfield

import com.google.android.gms.internal.auth.l_2
import input.EditingValue

enum class KeyCommand {
  LEFT_CHAR, RIGHT_CHAR, RIGHT_WORD, LEFT_WORD, NEXT_PARAGRAPH, PREV_PARAGRAPH, LINE_START, LINE_END, LINE_LEFT, LINE_RIGHT,
  UP, DOWN, PAGE_UP, PAGE_DOWN, HOME, END, COPY, PASTE, CUT, DELETE_PREV_CHAR, DELETE_NEXT_CHAR, DELETE_PREV_WORD,
  DELETE_NEXT_WORD, DELETE_FROM_LINE_START, DELETE_TO_LINE_END, SELECT_ALL, SELECT_LEFT_CHAR, SELECT_RIGHT_CHAR, SELECT_UP,
  SELECT_DOWN, SELECT_PAGE_UP, SELECT_PAGE_DOWN, SELECT_HOME, SELECT_END, SELECT_LEFT_WORD, SELECT_RIGHT_WORD,
  SELECT_NEXT_PARAGRAPH, SELECT_PREV_PARAGRAPH, SELECT_LINE_START, SELECT_LINE_END, SELECT_LINE_LEFT, SELECT_LINE_RIGHT,
  DESELECT, NEW_LINE, TAB, UNDO, REDO,
}

/** A field's clipboard actions: the text they work on goes through the clipboard it keeps. */
class FieldSelectionManager(private val value: () -> EditingValue, private val onValueChange: (Any?) -> Any?) {
  var clipboard: String? = null

  fun copy(cancelSelection: Boolean) {
    val v = value()
    clipboard = v.annotatedString.text.substring(typography.TextRanges.min(v.selection), typography.TextRanges.max(v.selection))
  }

  fun paste() {
    clipboard?.let { onValueChange(input.CommitTextCommand(it, 1).applyTo(value())) }
  }

  fun cut() {
    copy(false)
    onValueChange(input.CommitTextCommand("", 1).applyTo(value()))
  }
}

/** The undo history: entries (an entry below and a value) and how many characters they hold. */
class UndoManager {
  var undoStack: l_2? = null
  var redoStack: l_2? = null
  var storedCharacters = 0

  fun makeSnapshot(value: EditingValue) {
    undoStack = l_2(undoStack, value)
    storedCharacters += value.annotatedString.text.length
    redoStack = null
  }
}

class FieldInputState(val onImeActionPerformed: (Any?) -> Any?)

class KeyInputHandler(
  private val processor: input.EditProcessor,
  val onValueChange: (Any?) -> Any?,
  val singleLine: Boolean,
  val imeAction: Int,
  val state: FieldInputState,
  val undoManager: UndoManager?,
) {
  val selectionManager = FieldSelectionManager({ processor.value }, onValueChange)

  fun applyCommands(commands: List<*>) {
    onValueChange(processor.apply(commands))
  }
}

class EmptyDisposable(val kind: Int) : androidx.compose.runtime.DisposableEffectResult {
  override fun dispose() {}
}

object GeometryHelpers {
  fun rect(offset: Long, size: Long): geometry.Bounds {
    val x = geometry.PackedValue.getX(offset)
    val y = geometry.PackedValue.getY(offset)
    return geometry.Bounds(x, y, x + geometry.PackedValue.getX(size), y + geometry.PackedValue.getY(size))
  }
}
