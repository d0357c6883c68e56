// Stands in for the UI toolkit's arrangements, padding values and the column and box measure policies: inert values, as the stand-in has no layout.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object Arrangement {
  val Top: Any = "Arrangement.Top"
}

class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f))

@Suppress("UNUSED_PARAMETER")
fun columnMeasurePolicy(verticalArrangement: Any, horizontalAlignment: Alignment, composer: Composer): Any = "ColumnMeasurePolicy"

@Suppress("UNUSED_PARAMETER")
fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): Any = "BoxMeasurePolicy"
