// Stands in for the UI toolkit's indication pieces under the names the clickable code uses: a provider that remembers an instance for an interaction source, the default indication, the draw modifier of an instance (inert), the press-state effect (kind 13 clears a press left in the state when the source goes away) and the offset lambda of an animated centre (kind 7 reads the state).
package app.compose2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** An indication's instance for one interaction source. */
class IndicationInstance(val source: MutableInteractionSource)

interface IndicationProvider {
  fun rememberInstance(source: MutableInteractionSource, composer: Composer): IndicationInstance
}

object DefaultHolder {
  val indication: IndicationProvider = object : IndicationProvider {
    override fun rememberInstance(source: MutableInteractionSource, composer: Composer) = IndicationInstance(source)
  }
}

class IndicationDrawModifier(val instance: IndicationInstance) : Modifier

class EffectLambda(private val pressState: MutableState<Any?>, private val kind: Int, private val source: MutableInteractionSource) : (Any?) -> Any? {
  override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
    override fun dispose() {
      pressState.value = null
    }
  }
}

class StateLambda(private val state: androidx.compose.runtime.State<Any?>, private val kind: Int) : () -> Any? {
  override fun invoke(): Any? = state.value
}
