// Stands in for coroutine library helpers under a renamed name: calling the undelivered-element callback and handing back what it threw, and a cancellation exception with a message and cause.
package app.navigation

import java.util.concurrent.CancellationException

object ResultKt {
  fun callUndeliveredElementCatchingException(callback: (Any?) -> Any?, element: Any?, previous: Throwable?): Throwable? =
    try {
      callback(element)
      previous
    } catch (e: Throwable) {
      previous?.apply { addSuppressed(e) } ?: e
    }

  fun cancellationException(message: String, cause: Throwable?): CancellationException =
    CancellationException(message).apply { if (cause != null) initCause(cause) }
}
