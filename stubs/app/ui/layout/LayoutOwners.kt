// Stands in for the UI toolkit's alignment-line owners: a child's lines are placed into its ancestors up to the owner's root.
package app.ui.layout

interface LayoutOwner {
  val parentOwner: LayoutOwner?

  // Layout dispatches from the toolkit's deferred layout callbacks; an owner that lays out nothing ignores them.
  fun dispatchLayout(constraint: Long, measurable: Measurable, packedSize: Long, mode: LayoutMode, animate: Boolean, clip: Boolean) {}

  fun dispatchScaledLayout(constraint: Long, measurable: Measurable, packedSize: Long, mode: LayoutMode, animate: Boolean, clip: Boolean, scale: Float) {}

  fun dispatchAlternateLayout(constraint: Long, measurable: Measurable, packedSize: Long, mode: LayoutMode, animate: Boolean, clip: Boolean, scale: Float) {}
}

/** The alignment lines a child measured, and whether they need measuring again. */
class LinesLookup(@JvmField var dirty: Boolean, @JvmField val map: Map<Any?, Any?>)

interface LinesOwner {
  fun isAttached(): Boolean
  fun lookup(): LinesLookup
  fun requestRemeasure()
  fun root(): LayoutOwner
}

interface LayoutNodeRef {
  fun root(): LayoutOwner
}

class LayoutOwnerImpl(@JvmField val node: LayoutNodeRef) {
  private val placed = LinkedHashMap<LayoutOwner, LinkedHashMap<Any?, Int>>()

  fun place(line: Any?, position: Int, owner: LayoutOwner) {
    placed.getOrPut(owner) { LinkedHashMap() }[line] = position
  }

  fun lookupMap(owner: LayoutOwner): Map<Any?, Int> = placed[owner] ?: emptyMap()

  fun valueOf(owner: LayoutOwner, line: Any?): Int = lookupMap(owner)[line] ?: 0
}
