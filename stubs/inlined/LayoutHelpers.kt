// Stands in for the UI toolkit's inlined layout steps under a renamed name: box groups and key-hash updates (nodes are inert here).
package inlined

import runtime.ComposerImpl

object LayoutHelpers {
  /** Opens the box's outer group, takes its measure policy, opens its inner group. */
  fun startBox(composer: ComposerImpl, outerKey: Int, alignment: ui.Alignment, propagateMinConstraints: Boolean, policyComposer: ComposerImpl, innerKey: Int): Any {
    composer.startReplaceableGroup(outerKey)
    val policy = foundation.BoxLayout.rememberMeasurePolicy(alignment, propagateMinConstraints, policyComposer)
    composer.startReplaceableGroup(innerKey)
    return policy
  }

  /** Closes four groups, innermost first; each flag tells whether that one is a node. */
  fun endGroups(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    composer.end(first)
    composer.end(second)
    composer.end(third)
    composer.end(fourth)
  }

  fun updateKeyHash(keyHash: Int, composer: ComposerImpl, value: Int, setter: Any?) {
  }
}
