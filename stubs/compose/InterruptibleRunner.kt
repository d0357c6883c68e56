// Stands in for the coroutine library's interruptible runner under a renamed name: the block runs on this thread, in the given context.
package compose

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runInterruptible

object InterruptibleRunner {
  @Suppress("UNCHECKED_CAST")
  suspend fun <T> switchContext(context: CoroutineContext, block: () -> Any?): T = runInterruptible(context) { block() as T }
}
