// Stands in for the UI toolkit's text field key commands and edit command delegate under renamed names: the cursor moves and deletes a key command runs on its scope, and the delegate that applies edit commands to the processor and hands the new value on.
package delegates

import editing.CommandScope

object KeyCommandActions {
  val MOVE_LEFT: (CommandScope) -> Unit = { it.moveCursorLeft() }
  val MOVE_RIGHT: (CommandScope) -> Unit = { it.moveCursorRight() }
  val DELETE_PREVIOUS_CHAR: (CommandScope) -> Any? = { it.deleteBefore(1) }
  val DELETE_NEXT_CHAR: (CommandScope) -> Any? = { it.deleteAfter(1) }
  val DELETE_PREVIOUS_WORD: (CommandScope) -> Any? = { it.deleteBefore(it.cursor - it.wordStartBefore()) }
  val DELETE_NEXT_WORD: (CommandScope) -> Any? = { it.deleteAfter(it.wordEndAfter() - it.cursor) }
  val DELETE_FROM_LINE_START: (CommandScope) -> Any? = { it.deleteBefore(it.cursor - it.lineStart()) }
  val DELETE_TO_LINE_END: (CommandScope) -> Any? = { it.deleteAfter(it.lineEnd() - it.cursor) }
}

object TextFieldDelegate {
  @Suppress("UNUSED_PARAMETER")
  fun onEditCommand(commands: List<*>, processor: input.EditProcessor, onValueChange: (Any?) -> Any?, session: input.InputSession?) {
    onValueChange(processor.apply(commands))
  }
}
