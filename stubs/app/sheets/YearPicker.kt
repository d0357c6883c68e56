// Stands in for the UI toolkit's date picker year grid under the names its content lambda uses: the picker's colours, the colour scheme and elevation locals (inert), the picker's strings, the grid's content (a button a year of the picker's range, which hands the year to onClick) and the year picker itself, which draws through ListItemLambda and keeps it as its restart lambda.
package app.sheets

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Dp
import app.compose.modifiers.UiModifier
import app.runtime.GroupComposer
import app.units.Distance
import app.widgets.GridScope
import kotlinx.coroutines.CoroutineScope

/** The picker's state: the date picker state under the name the year grid uses. */
typealias PickerState = datepicker.AmountOnDate

class PickerColors(val container: Long)

class SchemeColors(private val surface: Long) {
  fun surface(): Long = surface
}

val LocalSchemeColors = ProvidableCompositionLocal { SchemeColors(0xFFFFFFFF) }
val LocalElevation = ProvidableCompositionLocal { Distance(0f) }

/** The scheme's surface at an elevation: colours are inert, so it is the surface. */
@Suppress("UNUSED_PARAMETER")
fun tonedSurface(scheme: SchemeColors, elevation: Float): Long = scheme.surface()

object PickerStrings {
  const val PREVIOUS_LABEL = 0
  const val NEXT_LABEL = 1
}

object GridSemantics {
  @JvmField val INSTANCE: (Any?) -> Unit = {}
}

val RowSpacing = Dp(8f)

/** The year grid's items: a button a year of the picker's range; a press hands the year to onClick. */
@Suppress("UNUSED_PARAMETER")
class GridContentLambda(
  private val state: PickerState,
  private val displayedYear: Int,
  private val currentYear: Int,
  private val onClick: ((Int) -> Unit)?,
  private val changedFlags: Int,
  private val colors: PickerColors,
  private val gridState: Any?,
  private val scope: CoroutineScope,
  private val previousLabel: String,
  private val nextLabel: String,
) : (GridScope) -> Unit {
  override fun invoke(grid: GridScope) {
    grid.items(state.range.count()) { index, composer ->
      val year = state.range.first + index
      composer.button(year.toString()) { onClick?.invoke(year) }
    }
  }
}

/** The year picker: its grid, drawn by ListItemLambda, which it keeps to draw it again. */
fun ListItemRow(
  modifier: UiModifier,
  onClick: ((Int) -> Unit)?,
  colors: PickerColors,
  state: PickerState,
  composer: GroupComposer,
  changed: Int,
) {
  composer.startRestartGroup(-1038904143)
  ListItemLambda(state, colors, modifier, onClick, changed).invoke(composer, changed)
  composer.endRestartGroup().block = ListItemLambda(modifier, onClick, colors, state, changed)
}
