// Stands in for a UI node under a renamed name that keeps one value for its enabled and one for its disabled state; also the layout node's chain, children, passes and order that the merged dispatcher reads (nodes are inert here).
package androidx.compose.ui.node

class a_2(val E0: StateValues) {
  /** Set while the node's children are being removed. */
  @JvmField var s0: Boolean = false

  /** Removes the children; the stand-in node keeps none. */
  fun L() {}

  /** The node's chain of modifier nodes, and its inner measured content. */
  @JvmField val D0 = NodeChainHead()

  private val children = NodeVector()

  /** The children. */
  fun v(): NodeVector = children

  /** The order the node was placed in, in its parent's pass. */
  fun t(): Int = E0.measurePass.order

  /** Asks for the node to be measured again: nodes are inert here. */
  fun K() {}

  /** Asks for the node to be laid out again: nodes are inert here. */
  fun z() {}
}

/** A layout node's children: content holds the first size of them. */
class NodeVector {
  var content: Array<Any?> = arrayOfNulls(16)
  var size = 0
}

/** The head of a node's modifier chain (its aggregate kind mask), its first node, and its inner measured content. */
class NodeChainHead {
  val head = Head()
  var start: app.modifier.ModifierNode? = null
  var inner: app.node.LookaheadOwner = object : app.node.LookaheadOwner {
    override fun measureResult() = app.node.MeasureResult {}
  }

  class Head {
    var aggregateKindMask = 0
  }
}

/** Under the same shrunk name E0, a node's layout delegate: also its lookahead and measure passes. */
class StateValues(val enabledValue: Any?, val disabledValue: Any?) {
  var lookaheadPass: app.node.PassDelegate? = null
  val measurePass = app.node.PassDelegate()
}
