// Stands in for the UI toolkit's focus node under a renamed name: its ancestors toward the root, nearest first.
package app.focus

class FocusNode(val parent: FocusNode?) {
  fun collectFocusAncestors(): List<FocusNode> = generateSequence(parent) { it.parent }.toList()
}
