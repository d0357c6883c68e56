// Stands in for the UI toolkit's modifier node under a renamed name: one link of a layout node's chain.
package modifier

import androidx.compose.ui.node.LayoutNode

abstract class ModifierNode {
  /** The node that stands for this one in its chain: itself, unless it is another node's delegate. */
  var node: ModifierNode = this
  /** The kinds of node this is, as bits (0x400 focus target, 0x800 focus properties, 0x1000 focus event). */
  var kindSet = 0
  /** For a chain's head: the kinds of every node in the chain. */
  var aggregateChildKindSet = 0
  /** The next node toward the chain's head. */
  var parent: ModifierNode? = null
  /** The next node toward the chain's tail, or a delegating node's next delegate. */
  var child: ModifierNode? = null
  var isAttached = false
  var layoutNode: LayoutNode? = null
}
