// Stands in for the UI toolkit's column measure policy under a renamed name; layout is inert here.
package app.support3

import androidx.compose.runtime.Composer

object w_2 {
  @JvmStatic
  fun a(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Composer): Any = "ColumnMeasurePolicy"
}
