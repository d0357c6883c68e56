// Stands in for the UI toolkit's disposable effect scope and result and its read-only state under renamed names in app.camera.
package app.camera

typealias DisposableEffectResult = androidx.compose.runtime.DisposableEffectResult
typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
typealias State<T> = androidx.compose.runtime.State<T>
