// Stands in for the UI toolkit's collector that writes each value a flow gives into a state.
package app.compose

import kotlinx.coroutines.flow.FlowCollector
import runtime.MutableValue

class StateUpdateCollector(val kind: Int, private val holder: MutableValue) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    holder.value = value
  }
}
