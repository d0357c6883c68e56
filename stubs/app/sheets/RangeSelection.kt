// Stands in for the UI toolkit's date range picker state under renamed names: the selected start and end and the displayed month (epoch millis), the year range and the display mode; its saver restores it from a list (StateLambda's RESTORE_SELECTION); the holder wraps a restored state; and a sheet's value.
package app.sheets

import app.compose.modifiers.StateLambda
import app.ranges.IntSpan

class RangeSelectionState(
  val selectedStartMillis: Long?,
  val selectedEndMillis: Long?,
  val displayedMonthMillis: Long?,
  val yearRange: IntSpan,
  val displayMode: Int,
) {
  class Saver {
    fun restore(value: Any?): Any? = StateLambda.RESTORE_SELECTION(value)
  }

  object registry {
    fun saver() = Saver()
  }
}

class SelectionStateHolder(val state: RangeSelectionState)

enum class SheetStateValue { Hidden, Expanded, PartiallyExpanded }
