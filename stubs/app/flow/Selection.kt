// Stands in for the UI toolkit's text-field selection editor under renamed names: the text, the selection as a packed range (start high, end low), the character and word targets either side of the cursor, and collapsing the selection; and the fallback point of a point converter.
package app.flow

import app.lambda2.PointVector

class SelectionText(val text: String)

class SelectionEditor(val content: SelectionText, var range: Long) {
  private val start get() = (range ushr 32).toInt()
  private val end get() = (range and 0xFFFFFFFFL).toInt()
  private val cursor get() = end

  /** The character before the cursor, or null at the start. */
  fun backwardTarget(): Int? = if (cursor > 0) cursor - 1 else null

  /** The character after the cursor, or null at the end. */
  fun forwardTarget(): Int? = if (cursor < content.text.length) cursor + 1 else null

  /** The start of the word before the cursor, or null at the start. */
  fun backwardBoundary(): Int? {
    if (cursor == 0) return null
    var i = cursor
    while (i > 0 && !content.text[i - 1].isLetterOrDigit()) i--
    while (i > 0 && content.text[i - 1].isLetterOrDigit()) i--
    return i
  }

  /** The end of the word after the cursor, or null at the end. */
  fun forwardBoundary(): Int? {
    val text = content.text
    if (cursor == text.length) return null
    var i = cursor
    while (i < text.length && !text[i].isLetterOrDigit()) i++
    while (i < text.length && text[i].isLetterOrDigit()) i++
    return i
  }

  fun collapseLeft() = collapseTo(minOf(start, end))

  fun collapseRight() = collapseTo(maxOf(start, end))

  private fun collapseTo(at: Int) {
    range = (at.toLong() shl 32) or at.toLong()
  }
}

object PointDefaults {
  /** What an unspecified point converts to. */
  val fallbackVector = PointVector(Float.NaN, Float.NaN)
}
