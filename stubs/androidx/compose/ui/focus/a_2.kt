// Stands in for the UI toolkit's focus helpers under a renamed name: searching, focus-event refresh and a target's focus request.
package androidx.compose.ui.focus

import bounds.FocusBoundsScope
import focus.FocusEventNode
import modifier.ModifierNode

object a_2 {
  /** One-dimensional search for the next target; nothing is laid out here, so none is found. */
  @JvmStatic
  fun I(owner: ModifierNode, target: ModifierNode, direction: Int, onFound: (FocusBoundsScope) -> Boolean?): Boolean = false

  /** Two-dimensional search for the next target; nothing is laid out here, so none is found. */
  @JvmStatic
  fun J(owner: ModifierNode, target: ModifierNode, direction: Int, onFound: (FocusBoundsScope) -> Boolean?): Boolean = false

  /** A target's focus state changed; the stand-in sends focus events only through s. */
  @JvmStatic
  fun D(target: ModifierNode) {
  }

  /** Tells a focus event node to read its focus state again. */
  @JvmStatic
  fun s(node: FocusEventNode) = node.onFocusEvent()

  /** A focus target asked for focus: it takes it unless it can't. */
  @JvmStatic
  fun d(target: y1.o_2): Boolean {
    if (target.canFocus) target.focused = true
    return target.canFocus
  }
}
