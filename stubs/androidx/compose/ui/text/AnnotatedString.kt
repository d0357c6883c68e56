// Stands in for the UI toolkit's styled text: its plain text (styles are inert).
package androidx.compose.ui.text

class AnnotatedString(val text: String) : CharSequence by text {
  override fun toString() = text
}
