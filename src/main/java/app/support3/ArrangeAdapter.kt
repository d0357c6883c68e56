/*
 * Adapts a vertical or horizontal arrangement object to a five-argument function of total size,
 * child sizes, layout direction, density and output positions. invoke forwards its arguments to
 * arrange, which picks the arrangement by kind.
 */
package app.support3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.Function5

class ArrangeAdapter(
  val kind: Int,
  val delegate: Any?,
) : Function5<Int, IntArray, LayoutDirection, Density, IntArray, Unit> {
  fun arrange(
    totalSize: Int,
    density: Density,
    direction: LayoutDirection,
    size: IntArray,
    outPosition: IntArray,
  ) {
    // Kind 0 expects a VerticalArrangement delegate, which takes no layout direction. Any other kind expects a
    // HorizontalArrangement.
    if (kind == 0) {
      (delegate as VerticalArrangement).arrange(density, totalSize, size, outPosition)
    } else {
      (delegate as HorizontalArrangement).arrange(totalSize, density, direction, size, outPosition)
    }
  }

  override fun invoke(
    p1: Int,
    p2: IntArray,
    p3: LayoutDirection,
    p4: Density,
    p5: IntArray,
  ) {
    // invoke takes sizes before direction and density, while arrange takes density and direction
    // first, so the arguments are reordered here.
    arrange(p1, p4, p3, p2, p5)
  }
}
