// Stands in for the UI toolkit's growable node vector under a renamed name, used as a stack.
package collection

import modifier.ModifierNode

class NodeStack(private var items: Array<ModifierNode?>) {
  private var size = 0

  fun push(node: ModifierNode) {
    if (size == items.size) items = items.copyOf(size * 2)
    items[size++] = node
  }

  fun pop(): ModifierNode? {
    if (size == 0) return null
    val node = items[--size]
    items[size] = null
    return node
  }
}
