// Stands in for the UI toolkit's mutator mutex under a renamed name: one mutation runs at a time.
package r0

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class b2_2 {
  private val lock = Mutex()

  suspend fun <R> mutate(block: suspend () -> R): R = lock.withLock { block() }
}
