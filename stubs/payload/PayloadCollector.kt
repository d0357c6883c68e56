// Stands in for a library's collector into a group under renamed names: each value is added to the group, then passed on.
package payload

import kotlinx.coroutines.flow.FlowCollector

class PayloadGroup {
  val values = ArrayList<Any?>()
}

class PayloadCollector(private val downstream: FlowCollector<Any?>, private val group: PayloadGroup) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    synchronized(group) { group.values.add(value) }
    downstream.emit(value)
  }
}
