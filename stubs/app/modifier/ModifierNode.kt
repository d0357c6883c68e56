// Stands in for the UI toolkit's modifier node under another renamed name: modifier.ModifierNode, read through the names the semantics walk uses (kind mask, next node in the chain, next delegate).
package app.modifier

abstract class ModifierNode : modifier.ModifierNode() {
  val kindMask: Int get() = kindSet
  val chainNext: ModifierNode? get() = child as ModifierNode?
  val delegateNext: ModifierNode? get() = child as ModifierNode?
}
