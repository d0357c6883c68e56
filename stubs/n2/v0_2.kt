// Stands in for the UI toolkit's placement scope under its shrunk name: places children in a parent of known width.
package n2

import i3.g_2

open class v0_2(@JvmField val parentWidth: Int) {
  companion object {
    /** The layout direction: the stand-in lays out left to right. */
    @JvmField val b: i3.j_2 = i3.j_2.Ltr

    /** The parent's width. */
    @JvmStatic fun a(scope: v0_2): Int = scope.parentWidth

    /** Places at (x, y) plus the placeable's own offset. */
    @JvmStatic fun b(placeable: w0_2, x: Int, y: Int, zIndex: Float) {
      val offset = placeable.X
      placeable.k0(kotlin.jvm.internal.j_2.i(x + (offset shr 32).toInt(), y + g_2.b(offset)), zIndex, null)
    }

    /** Places relative to the layout direction; left to right this is a plain placement. */
    @JvmStatic fun d(scope: v0_2, placeable: w0_2, x: Int, y: Int) = b(placeable, x, y, 0f)

    /** Places at (x, y). */
    @JvmStatic fun e(scope: v0_2, placeable: w0_2, x: Int, y: Int) = b(placeable, x, y, 0f)
  }
}
