// Stands in for the UI toolkit's text field key command scope under a renamed name, over a text and its selection (start and end packed, start high): cursor moves by character, word, paragraph and line (the stand-in lays no text out, so a line is a paragraph and a page the whole text), selection extension from the anchor, and delete commands around the cursor.
package editing

import input.DeleteSurroundingTextCommand
import input.EditingValue
import typography.TextRanges

class EditText(val text: String)

class CommandState {
  var cachedX: Float? = null
}

class CommandScope(
  val value: EditingValue,
  val layoutResult: typography.Result?,
  val layoutResultProxy: textfield.LayoutResultHolder?,
  val state: CommandState,
  private val ltr: Boolean = true,
) {
  val text = EditText(value.annotatedString.text)
  var selection: Long = value.selection
    private set
  private val anchor = (value.selection ushr 32).toInt()
  val cursor: Int get() = TextRanges.end(selection)

  fun isLtr(): Boolean = ltr

  fun setSelection(start: Int, end: Int) {
    selection = (start.toLong() shl 32) or end.toLong()
  }

  private fun moveTo(offset: Int) = setSelection(offset, offset)

  fun moveCursorLeft() = moveTo(maxOf(cursor - 1, 0))
  fun moveCursorRight() = moveTo(minOf(cursor + 1, text.text.length))
  fun moveCursorLeftByWord() = moveTo(wordStartBefore())
  fun moveCursorRightByWord() = moveTo(wordEndAfter())
  fun moveCursorPrevByParagraph() = moveTo(lineStart(maxOf(cursor - 1, 0)))
  fun moveCursorNextByParagraph() = moveTo(minOf(lineEnd() + 1, text.text.length).let { lineEnd(it) })
  fun moveCursorToLineStart() = moveTo(lineStart())
  fun moveCursorToLineEnd() = moveTo(lineEnd())
  fun moveCursorToLineLeftSide() = moveTo(if (ltr) lineStart() else lineEnd())
  fun moveCursorToLineRightSide() = moveTo(if (ltr) lineEnd() else lineStart())
  fun moveCursorToEnd() = moveTo(text.text.length)

  /** Extends the selection from where it started to the cursor. */
  fun selectMovement() = setSelection(anchor, cursor)

  /** The offset lines away, at the same column (clamped to that line). */
  @Suppress("UNUSED_PARAMETER")
  fun jumpByLinesOffset(layout: typography.Result, lines: Int): Int {
    val column = cursor - lineStart()
    var start = lineStart()
    repeat(kotlin.math.abs(lines)) {
      start = if (lines < 0) lineStart(maxOf(start - 1, 0)) else minOf(lineEnd(start) + 1, text.text.length).let { lineStart(it) }
    }
    return minOf(start + column, lineEnd(start))
  }

  @Suppress("UNUSED_PARAMETER")
  fun jumpByPagesOffset(proxy: textfield.LayoutResultHolder, pages: Int): Int = if (pages < 0) 0 else text.text.length

  /** The selection's delete when there is one, else the action's commands. */
  @Suppress("UNCHECKED_CAST")
  fun deleteIfSelectedOr(action: (CommandScope) -> Any?): List<Any?>? =
    if (!TextRanges.collapsed(selection)) listOf(DeleteSurroundingTextCommand(TextRanges.min(selection), TextRanges.max(selection), true))
    else action(this) as List<Any?>?

  fun deleteBefore(count: Int): List<Any?>? = if (count <= 0) null else listOf(DeleteSurroundingTextCommand(cursor - count, cursor, false))
  fun deleteAfter(count: Int): List<Any?>? = if (count <= 0) null else listOf(DeleteSurroundingTextCommand(cursor, cursor + count, false))

  fun wordStartBefore(): Int {
    var i = cursor
    while (i > 0 && !text.text[i - 1].isLetterOrDigit()) i--
    while (i > 0 && text.text[i - 1].isLetterOrDigit()) i--
    return i
  }

  fun wordEndAfter(): Int {
    var i = cursor
    while (i < text.text.length && !text.text[i].isLetterOrDigit()) i++
    while (i < text.text.length && text.text[i].isLetterOrDigit()) i++
    return i
  }

  fun lineStart(at: Int = cursor): Int = if (at == 0) 0 else text.text.lastIndexOf('\n', at - 1) + 1
  fun lineEnd(at: Int = cursor): Int = text.text.indexOf('\n', at).let { if (it < 0) text.text.length else it }
}
