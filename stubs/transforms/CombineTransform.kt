// Stands in for the coroutine library's combine transform under a renamed name: the latest values of three (kind 7) or four flows go through the suspend function, and its result is emitted.
package transforms

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CombineTransform(completion: Continuation<*>?, private val transform: Any, private val kind: Int) :
  suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
    val result = if (kind == 7) {
      (transform as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
    } else {
      (transform as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
    }
    collector.emit(result)
  }
}
