// Stands in for the UI toolkit's state types and remembered scope under renamed names in app.compose: AnimatedState is runtime.AnimatedState, ValueState a mutable state, CoroutineScopeHolder app.runtime.ScopeCanceller.
package app.compose

typealias AnimatedState = runtime.AnimatedState<Any?>
typealias ValueState = androidx.compose.runtime.MutableState<Any?>
typealias CoroutineScopeHolder = app.runtime.ScopeCanceller
