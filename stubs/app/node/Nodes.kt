// Stands in for the UI toolkit's layout node internals under renamed names: a delegating node and its first delegate, a node that gives semantics, a layer drawer, the lookahead and measure passes of a layout (their layout state: node and counters; visitChildren runs a callback on each child's pass), a pass's order and place state, the owner's measure result, and the reader and observer roles of a node.
package app.node

import androidx.compose.ui.node.a_2
import app.modifier.ModifierNode
import app.semantics.SemanticsConfig

abstract class DelegatingNode : ModifierNode() {
  var firstDelegate: ModifierNode? = null
}

interface SemanticsSource {
  fun clearsScope(): Boolean

  fun mergesChildren(): Boolean

  fun applySemantics(config: SemanticsConfig)
}

interface LayerDrawer {
  fun drawLayer(canvas: app.graphics.Canvas?)
}

class MeasureResult(private val placement: () -> Unit) {
  fun placeChildren() = placement()
}

interface LookaheadOwner {
  fun measureResult(): MeasureResult
}

/** A child's pass: its placement order (Int.MAX_VALUE: not placed in this pass) and place state. */
class PassDelegate {
  var order = Int.MAX_VALUE
  var previousOrder = Int.MAX_VALUE
  var placeState = 0
  var placed = true
    private set

  fun markNotPlaced() {
    placed = false
  }
}

class LayoutState(val node: a_2) {
  var lookaheadCounter = 0
  var measureCounter = 0
}

open class LayoutPass(val layoutState: LayoutState) {
  fun visitChildren(block: (Any?) -> Unit) = layoutState.node.v().content.take(layoutState.node.v().size).forEach(block)
}

class LookaheadPass(layoutState: LayoutState) : LayoutPass(layoutState)

class MeasurePass(layoutState: LayoutState) : LayoutPass(layoutState)

interface LocalReader

interface ObserverNode {
  fun restoreState()

  fun clearState()
}
