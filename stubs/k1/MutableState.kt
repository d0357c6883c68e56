// Stands in for the UI toolkit's mutable state under a renamed name (k1.MutableState).
package k1

interface MutableState<T> : androidx.compose.runtime.MutableState<T>
