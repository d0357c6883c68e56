// Stands in for the UI toolkit's disposable effect scope and result under renamed names in runtime.
package runtime

typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
typealias EffectResult = DisposableEffectResult
