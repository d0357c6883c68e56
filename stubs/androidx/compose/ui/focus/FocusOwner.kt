// Stands in for the UI toolkit's focus owner: keeps whether focus was cleared.
package androidx.compose.ui.focus

open class FocusOwner {
  var cleared = 0

  open fun clearFocus(force: Boolean, refreshFocusEvents: Boolean) {
    cleared++
  }
}
