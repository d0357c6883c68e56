// Stands in for the UI toolkit's box measure policy under a shrunk name; layout is inert here.
package u0

import androidx.compose.runtime.Composer

object q_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun c(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer): Any = "BoxMeasurePolicy"
}
