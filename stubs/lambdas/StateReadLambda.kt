// Stands in for the UI toolkit's merged state-reading lambda under a renamed name: it reads the state's value.
package lambdas

class StateReadLambda(val state: androidx.compose.runtime.State<*>, val kind: Int) : () -> Any? {
  override fun invoke(): Any? = state.value
}
