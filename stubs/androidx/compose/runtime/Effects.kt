// Stands in for the UI toolkit's disposable effect: its scope, the result disposed when it leaves, and the effect under the name compiled code calls.
package androidx.compose.runtime

interface DisposableEffectResult {
  fun dispose()
}

class DisposableEffectScope

/** The disposable effect as compiled code calls it: it is DisposableEffect. */
fun disposableEffect(key: Any?, effect: () -> DisposableEffectResult, composer: Composer) = DisposableEffect(key) { effect() }
