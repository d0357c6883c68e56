// Stands in for the UI toolkit's pointer icon modifier under renamed names: the pointer style, its node (the style, whether it is on, and what sets it on the pointer service; a node under a parent that overrides its descendants gets no pointer input), the node's pointer input block, and pointer input on a modifier (inert).
package app.ui.scroll

import androidx.compose.ui.Modifier

class PointerStyle(val type: Int)

class PointerStyleNode(var style: PointerStyle, var enabled: Boolean, var onSetStyle: (Any?) -> Any?) : Modifier {
  var parentNode: PointerStyleNode? = null
  var overrides = false

  fun parent(): PointerStyleNode? = parentNode

  fun overridesDescendants(): Boolean = overrides


  /** Sets the style on the pointer service when the node is on. */
  fun apply() {
    if (enabled) onSetStyle(style)
  }
}

/** The node's pointer input: a pointer entering the node applies its style. */
class PointerStyleInputBlock(val node: PointerStyleNode, val completion: Any?) : Function2<Any?, Any?, Any?> {
  override fun invoke(scope: Any?, continuation: Any?): Any? {
    node.apply()
    return Unit
  }
}

object PointerInputModifiers {
  @Suppress("UNUSED_PARAMETER")
  fun pointerInput(modifier: Modifier, key: Any?, block: Function2<*, *, *>): Modifier = modifier
}
