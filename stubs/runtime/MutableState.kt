// Stands in for the UI toolkit's mutable state under a renamed name (runtime.MutableState).
package runtime

interface MutableState<T> : androidx.compose.runtime.MutableState<T>, AnimatedState<T>, k1.n1_2<T>
