// Stands in for the UI toolkit's disposable effect: its scope and the result disposed when it leaves.
package androidx.compose.runtime

interface DisposableEffectResult {
  fun dispose()
}

class DisposableEffectScope
