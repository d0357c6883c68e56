// Stands in for the UI toolkit's measure scope: a density with a layout direction.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface MeasureScope : Density {
  val layoutDirection: LayoutDirection
}
