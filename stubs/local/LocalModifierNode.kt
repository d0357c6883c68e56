// Stands in for the UI toolkit's modifier-local node under a renamed name.
package local

interface LocalModifierNode {
  /** Called when the node is taken out of the tree. */
  fun releaseFocus()
}
