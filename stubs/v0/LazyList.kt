// Stands in for the UI toolkit's lazy list scope under shrunk names: v_2 the scope its content declares items on (p one item), h_2 its implementation (m1 a number of items with their content types), whose items are drawn in order (the stand-in has no scrolling, so every item is drawn).
package v0

open class v_2 : androidx.compose.foundation.lazy.a_2 {
  val items = ArrayList<() -> Unit>()

  /** Draws the declared items in order. */
  fun draw() = items.forEach { it() }

  companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(scope: v_2, content: Any?) {
      scope.items.add { (content as (Any?) -> Unit)(scope) }
    }
  }
}

class h_2 : v_2() {
  @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
  fun m1(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
    for (index in 0 until count) items.add { (itemContent as (Any?, Int) -> Unit)(this, index) }
  }
}
