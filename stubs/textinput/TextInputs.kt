// Stands in for the UI toolkit's text input pieces under renamed names: the offset mapping to transformed text, and a text value's packed selection.
package textinput

fun interface OffsetTranslator {
  fun toTransformed(offset: Int): Int
}

class TextValue(val text: String, val selection: Long)
