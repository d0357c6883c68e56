// Stands in for the UI toolkit's column scope instance under a shrunk name: b aligns a child (alignment is inert).
package u0

import androidx.compose.ui.Modifier

object y_2 {
  @JvmField val a = Column

  object Column : androidx.compose.foundation.layout.ColumnScope {
    @Suppress("UNUSED_PARAMETER")
    fun b(modifier: Modifier, alignment: Any?): Modifier = modifier
  }
}
