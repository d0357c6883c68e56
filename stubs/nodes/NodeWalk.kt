// Stands in for the UI toolkit's modifier-node helpers under a renamed name.
package nodes

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import collection.NodeStack
import layout.ObserverNode
import modifier.ModifierNode

/** The last node pushed, or null when there is none. */
fun pop(stack: NodeStack?): ModifierNode? = stack?.pop()

fun ModifierNode.requireLayoutNode(): LayoutNode = checkNotNull(layoutNode) { "node is not attached" }

fun ModifierNode.requireOwner(): Owner = requireLayoutNode().owner

/** Runs block; state reads are not observed here, as nothing writes them behind the node's back. */
fun ObserverNode.observeReads(block: () -> Unit) = block()
