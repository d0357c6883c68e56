// Stands in for the UI toolkit's range slider pieces under renamed names: the active range (fractions of the track) and tick fractions, and the track's height and tick size.
package material

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

class FractionRange(private val lower: Float, private val upper: Float) {
  fun lower(): Any = lower

  fun upper(): Any = upper
}

class RangeSliderPositions(private var range: FractionRange, ticks: FloatArray) {
  val tickFractions: MutableState<Any?> = mutableStateOf(ticks)

  fun activeRange(): FractionRange = range
}

object SliderMetrics {
  val tickSize = Dp(2f)
  val trackHeight = Dp(4f)
}
