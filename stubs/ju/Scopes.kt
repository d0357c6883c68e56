// Stands in for the coroutines library's scope builder (coroutineScope) under a shrunk helper name, E: the block's scope holds its job as the shrunk Job type.
package ju

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

object Scopes {
  suspend fun <R> E(block: suspend CoroutineScope.() -> R): R = coroutineScope {
    CoroutineScope(coroutineContext + JobRef(coroutineContext[Job]!!)).block()
  }
}
