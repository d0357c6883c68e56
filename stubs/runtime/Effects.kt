// Stands in for the UI toolkit's effect and state handles under renamed names in runtime.
package runtime

/** What a disposable effect hands back: it is disposed when the effect leaves. */
interface DisposableEffectResult : androidx.compose.runtime.DisposableEffectResult

/** A composition that can be disposed. */
interface CompositionHandle {
  fun dispose()
}

/** A state read through its value. */
interface AnimatedState<T> : androidx.compose.runtime.State<T>

/** A state that is observed while it is read. */
interface ObservedState<T> : AnimatedState<T>
