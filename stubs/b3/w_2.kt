// Stands in for a shrunk merged coroutine element: an exception handler that keeps the errors it is handed.
package b3

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class w_2(@JvmField val kind: Int) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
  val errors: MutableList<Throwable> = java.util.concurrent.CopyOnWriteArrayList()

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    errors.add(exception)
  }
}
