// Stands in for the UI toolkit's layout-node factory and property setters under a renamed name; nodes are inert here.
package nodes

object NodeSetters {
  val constructor: Any = "LayoutNode"
  val setMeasurePolicy = node.NodeCallbacks.setMeasurePolicy
  val setLocals = node.NodeCallbacks.setLocals
  val setKeyHash = node.NodeCallbacks.setCompositeKeyHash
}
