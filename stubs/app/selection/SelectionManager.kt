// Stands in for the UI toolkit's text field selection manager under a renamed name: the field's value (text and packed selection), the handle being dragged and the drag position, the offset mapping, and the field's state (its text, coordinates and text layout).
package app.selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.geometry.Bounds

class AnnotatedText(val text: String)

class FieldValue(val annotated: AnnotatedText, val selection: Long)

fun interface OffsetMapping {
  fun toTransformed(offset: Int): Int
}

/** Where things are: a point in another's space, given as packed positions (the stand-in has no layout, so it is unmoved). */
class Coordinates {
  fun localPositionOf(source: Coordinates, position: Long): Long = position
}

/** A text's layout: each offset's cursor rectangle, and its lines. */
interface TextLayout {
  fun cursorRect(offset: Int): Bounds

  fun lineOf(offset: Int): Int

  fun lineStart(line: Int): Int

  fun lineEnd(line: Int, visibleEnd: Boolean): Int
}

class LayoutResult(val textLayout: TextLayout, val coordinates: Coordinates?)

class TextDelegate(val text: String)

class FieldState(val textDelegate: TextDelegate, val coordinates: Coordinates?, private val layout: LayoutResult?) {
  fun layoutResult(): LayoutResult? = layout
}

class SelectionManager(private var value: FieldValue, val offsetMapping: OffsetMapping, val state: FieldState?) {
  val draggingHandle: MutableState<Any?> = mutableStateOf(null)
  val dragPosition: MutableState<Any?> = mutableStateOf(null)

  fun fieldValue(): FieldValue = value
}
