// Stands in for the UI toolkit's mutator mutex under a renamed name: one mutation runs at a time.
package r0

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class b2_2 {
  private val lock = Mutex()

  suspend fun <R> mutate(block: suspend () -> R): R = lock.withLock { block() }

  /** The running mutation, read and swapped by the app's mutate code. */
  val current = java.util.concurrent.atomic.AtomicReference<app.sheets.MutationEntry?>(null)

  /** The same lock under its shrunk lock (e) and unlock (g) names. */
  val mutex = Lock(lock)

  class Lock(private val mutex: Mutex) {
    suspend fun e(owner: Any?) = mutex.lock(owner)

    fun g(owner: Any?) = mutex.unlock(owner)
  }
}
