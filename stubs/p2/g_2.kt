// Stands in for the UI toolkit's layout-node factory and setters under a renamed name; nodes are inert here.
package p2

object g_2 {
  @JvmField val b: () -> Any = { Any() }
  @JvmField val e: (Any?, Any?) -> Unit = { _, _ -> }
  @JvmField val f: (Any?, Any?) -> Unit = { _, _ -> }
  @JvmField val i: (Any?, Any?) -> Unit = { _, _ -> }

  @JvmField val d: (Any?, Any?) -> Unit = { _, _ -> }
  @JvmField val g: (Any?, Any?) -> Unit = { _, _ -> }
  @JvmField val h: (Any?, Any?) -> Unit = { _, _ -> }
}
