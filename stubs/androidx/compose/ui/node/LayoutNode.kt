// Stands in for the UI toolkit's layout node, its chain of modifier nodes and its owner: only the links the focus code walks.
package androidx.compose.ui.node

import androidx.compose.ui.focus.FocusOwner
import modifier.ModifierNode

interface Owner {
  val focusOwner: FocusOwner
}

class LayoutNode(private val parentNode: LayoutNode?, val owner: Owner) {
  val nodes = NodeChain(this)

  /** The density the node measures with. */
  var density: androidx.compose.ui.unit.Density? = null

  /** The parent layout node. */
  fun s(): LayoutNode? = parentNode
}

class NodeChain(private val layoutNode: LayoutNode) {
  /** A sentinel that heads the chain. */
  val head: ModifierNode = object : ModifierNode() {}
  var tail: ModifierNode? = head

  /** Attaches node at the tail with the given kinds. */
  fun add(node: ModifierNode, kindSet: Int) {
    node.kindSet = kindSet
    node.parent = tail
    tail?.child = node
    tail = node
    node.layoutNode = layoutNode
    node.isAttached = true
    head.aggregateChildKindSet = head.aggregateChildKindSet or kindSet
  }
}
