package drawing

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.generated.icon.TextStyleTokens
import app.labels.TextColorToken
import app.labels.TextComposables
import app.slider.AmountSliderModel

/** An amount slider: the primary and secondary amounts above the slider for the value. */
@Composable
fun AmountSlider(model: AmountSliderModel) {
  val composer = currentComposer
  TextComposables.PlainText(model.primaryAmount, null, TextStyleTokens.Title1, 0, null, 0L, null, composer, 0, 0)
  TextComposables.PlainText(model.secondaryAmount, null, TextStyleTokens.Body3Regular, 0, TextColorToken.Secondary, 0L, null, composer, 0, 0)
  ValueSlider(Modifier, model.value, { model.onValueUpdate.invoke(it) }, model.isEnabled, model.valueRange, {}, MutableInteractionSource(), composer, 0, 0)
}

/**
 * A slider, drawn as a field holding its value: a typed number within the range moves it and goes
 * to onValueChange, then onValueChangeFinished runs. Anything else is ignored.
 */
fun ValueSlider(
  modifier: Modifier,
  value: Float,
  onValueChange: (Float) -> Unit,
  enabled: Boolean,
  valueRange: ClosedFloatingPointRange<Float>,
  onValueChangeFinished: () -> Unit,
  interactionSource: MutableInteractionSource,
  composer: Composer?,
  changed: Int,
  default: Int,
) {
  composer!!.field(value.toString()) { text ->
    val next = text.toFloatOrNull()
    if (enabled && next != null && next in valueRange) {
      onValueChange(next)
      onValueChangeFinished()
    }
  }
  SliderThumb(modifier, value, interactionSource, enabled, composer, 0, 0)
}

/** The slider's thumb: nothing more to draw here than the field. */
fun SliderThumb(modifier: Modifier, width: Float, interactionSource: MutableInteractionSource, enabled: Boolean, composer: Composer?, changed: Int, default: Int) {
}
