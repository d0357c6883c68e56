// Stands in for the UI toolkit's state factories under a renamed name: a mutable state, a state that always holds the latest value given (remembered), and a derived state computed on each read.
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object StateFactories {
  fun mutableValueOf(value: Any?): MutableState<Any?> = mutableStateOf(value)

  fun rememberUpdated(value: Function1<Any?, Any?>, composer: Composer): MutableState<Function1<Any?, Any?>> {
    @Suppress("UNCHECKED_CAST")
    val kept = composer.rememberedValue() as? MutableState<Function1<Any?, Any?>>
      ?: mutableStateOf(value).also { composer.updateRememberedValue(it) }
    kept.value = value
    return kept
  }

  fun derivedValueOf(calculation: () -> Any?): runtime.AnimatedState<Any?> = object : runtime.AnimatedState<Any?> {
    override val value: Any? get() = calculation()
  }
}
