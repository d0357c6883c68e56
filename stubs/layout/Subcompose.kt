// Stands in for the UI toolkit's subcompose layout state: its root node, the node states and slot bookkeeping.
package layout

class NodeState(@JvmField var composition: runtime.CompositionHandle?)

class SubcomposeState(@JvmField val root: androidx.compose.ui.node.a_2) {
  @JvmField val nodeStates = LinkedHashMap<Any?, NodeState>()
  @JvmField val slotNodes = LinkedHashMap<Any?, Any?>()
  @JvmField val precomposed = LinkedHashMap<Any?, Any?>()
  @JvmField var reusableCount = 0
  @JvmField var precomposedCount = 0

  /** The stand-in measures nothing, so there is nothing to refresh. */
  fun refresh() {}
}

class SubcomposeLayoutState(val state: SubcomposeState)
