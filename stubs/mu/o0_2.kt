// Stands in for the coroutines library's combine of two flows under its shrunk name: transform (a suspend function of the latest two values) gives each value emitted.
package mu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class o0_2(private val first: Flow<Any?>, private val second: Flow<Any?>, transform: Any, kind: Int) : Flow<Any?> {
  @Suppress("UNCHECKED_CAST")
  private val transform = transform as suspend (Any?, Any?) -> Any?

  override suspend fun collect(collector: FlowCollector<Any?>) {
    combine(first, second) { a, b -> transform(a, b) }.collect(collector)
  }
}
