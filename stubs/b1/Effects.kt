// Stands in for UI toolkit internals under shrunk names in b1: u_2 an effect result with nothing to undo, d2_2 a text field's layout cache (whether it must lay out again, its constraints, density, direction and last result), and n1_2 a merged lazy item content (kind 2: a form of a field for each of three states, then the model's open-channel button).
package b1

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import build.wallet.statemachine.dev.lightning.ConnectAndOpenChannelBodyModel

class u_2(val kind: Int) : DisposableEffectResult {
  override fun dispose() {}
}

class d2_2(@JvmField val c: Any?, @JvmField val r: Any?, @JvmField val s: Any?) {
  @JvmField var d: Any? = null
  var invalid = true

  fun b(): Boolean = invalid
}

class n1_2(
  private val model: ConnectAndOpenChannelBodyModel,
  private val first: MutableState<*>,
  private val second: MutableState<*>,
  private val third: MutableState<*>,
  private val kind: Int,
) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(itemScope: Any?) {
    val composer = currentComposer
    for (state in listOf(first, second, third)) {
      val field = state as MutableState<Any?>
      composer.field(field.value?.toString() ?: "") { field.value = it }
    }
    composer.button("Open channel", model.onOpenChannel)
  }
}
