/*
 * A two-callback hook whose mode picks the behaviour. In mode 0, a() sets the listener's state to
 * internal.j_2.a, while b() sets the flag to true and gives the listener FixedState(true). In mode
 * 1, a() does nothing. Its b() reprocesses the text through l_2.a().h only while the filter is
 * still installed and the view is attached, and then restores the selection.
 */
package app.ui.text

import android.text.Selection
import android.text.Spannable
import android.widget.TextView
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import android.text.InputFilter
import k1.h1_2
import k1.n1_2
import l4.j_2
import l4.l_2
import n4.e_2
import app.ui.StateListener

/**
 * Init callback that either raises a state flag (mode 0) or, while its filter is still
 * installed on an attached [TextView], reprocesses the view's text and restores the
 * selection (mode 1).
 */
class TextFilterRefresher : j_2 {
  val mode: Int
  val target: Any
  val source: Any

  constructor(state: n1_2<Boolean>, listener: StateListener) : super() {
    this.mode = 0
    this.target = state
    this.source = listener
  }

  constructor(view: TextView, filter: e_2) : super() {
    this.mode = 1
    // Both references are weak, so this callback does not keep the view or the filter alive, and
    // either may read back as null in b().
    this.target = WeakReference(view)
    this.source = WeakReference(filter)
  }

  override fun a() {
    when (mode) {
      0 -> (source as StateListener).state = internal.j_2.a
      else -> {}
    }
  }

  override fun b() {
    when (mode) {
      0 -> {
        (target as h1_2<Boolean>).value = true
        (source as StateListener).state = FixedState(true)
      }
      else -> {
        val view = (target as Reference<TextView>).get()
        val filter = (source as Reference<InputFilter>).get()
        // The filter is compared by identity, so only this exact instance counts as installed.
        val attached = filter != null && view?.filters?.any { it === filter } == true
        if (attached && view != null && view.isAttachedToWindow) {
          val current = view.text
          val replacement =
            l_2.a().h(current)
          // Getting the same instance back means nothing changed, so the text is left as it is.
          if (current !== replacement) {
            // Either offset is -1 when the replacement carries no selection.
            val selectionStart = Selection.getSelectionStart(replacement)
            val selectionEnd = Selection.getSelectionEnd(replacement)
            view.text = replacement
            (replacement as? Spannable)?.apply {
              // Both offsets give a range, and one offset gives a caret at it. With neither, the
              // selection stays untouched, and nothing is restored unless the replacement is
              // Spannable.
              if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(this, selectionStart, selectionEnd)
              } else if (selectionStart >= 0) {
                Selection.setSelection(this, selectionStart)
              } else if (selectionEnd >= 0) {
                Selection.setSelection(this, selectionEnd)
              }
            }
          }
        }
      }
    }
  }
}
