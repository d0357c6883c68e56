// Stands in for the UI toolkit's state types under renamed names: n3_2 a read-only state, d3_2 and n1_2 mutable state, o0_2 a derived state.
package k1

/** A state read without a type; its value is whatever the holder keeps. */
interface n3_2 {
  val value: Any?
}

interface d3_2<T> : androidx.compose.runtime.MutableState<T>

/** Every runtime.MutableState is one. */
interface n1_2<T> : d3_2<T>

interface o0_2<T> : androidx.compose.runtime.State<T>

/** A state computed from others on each read. */
class DerivedState<T>(private val calculation: () -> T) : o0_2<T> {
  override val value: T
    get() = calculation()
}
