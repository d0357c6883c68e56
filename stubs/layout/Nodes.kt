// Stands in for the UI toolkit's delegating node and observer node under renamed names.
package layout

import modifier.ModifierNode

abstract class DelegatingNode : ModifierNode() {
  /** The first delegate; further ones follow through child. */
  var delegate: ModifierNode? = null
}

interface ObserverNode {
  fun onObserverChanged()
}
