// Stands in for the UI toolkit's effects under renamed names: the composition's coroutine scope, a disposable effect (its block gets an effect scope and hands back what is disposed), and a launched effect, once a key.
package app.effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object Effects {
  fun createCompositionScope(composer: Composer): CoroutineScope = androidx.compose.runtime.effectScope(composer)

  fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) =
    androidx.compose.runtime.disposableEffect(key, { effect(DisposableEffectScope()) as DisposableEffectResult }, composer)

  fun launchedEffect(key: Any?, block: suspend (CoroutineScope) -> Unit, composer: Composer) {
    val kept = composer.rememberedValue()
    if (kept !== Composer.Empty && (kept as Array<*>)[0] == key) return
    composer.updateRememberedValue(arrayOf(key))
    createCompositionScope(composer).launch { block(this) }
  }

  /** Runs the effect after each composition: the stand-in applies at once. */
  @Suppress("UNUSED_PARAMETER")
  fun sideEffect(effect: () -> Unit, composer: Composer) = effect()
}
