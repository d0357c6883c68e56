// Stands in for the UI toolkit's platform composition locals under a shrunk name: e the density, k the layout direction (left to right), p the view configuration.
package q2

import k1.o3_2

object c1_2 {
  @JvmField val e: o3_2 = o3_2 { androidx.compose.ui.unit.Density(1f) }
  @JvmField val k: o3_2 = o3_2 { i3.j_2.Ltr }
  @JvmField val p: o3_2 = o3_2 { androidx.compose.ui.platform.ViewConfiguration }
}

/** The view configuration under a shrunk name. */
typealias g2_2 = androidx.compose.ui.platform.ViewConfiguration
