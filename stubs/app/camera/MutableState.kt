// Stands in for the UI toolkit's mutable state under a renamed name (app.camera.MutableState).
package app.camera

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
