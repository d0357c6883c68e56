/*
 * Runs block as a prioritized mutation using the guard's shared current slot and its mutex. An
 * entry with lower priority than the one already in the slot is refused with a
 * CancellationException. An entry with equal or higher priority replaces the old one and calls
 * g(null) on that entry's job. Block runs between mutex.e(null) and mutex.g(null). Afterwards the
 * slot is cleared only if it still holds this entry.
 */
package app.sheets

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class MutationCoroutine(
  private val mutationKey: r0.x1_2,
  private val mutatorHolder: MutationGuard,
  private val block: suspend () -> Any?,
) {
  suspend fun invokeMutation(scope: CoroutineScope): Any? {
    // The !! throws when the scope's context has no element under hi.a_2.r0_3.
    val dispatcher = scope.coroutineContext[hi.a_2.r0_3]!! as ju.d1_2
    val localMutator = MutationEntry(mutationKey, dispatcher)
    val currentHolder = mutatorHolder.current

    while (true) {
      val lastLocal = currentHolder.get()
      if (lastLocal != null && localMutator.priority.compareTo(lastLocal.priority) < 0) {
        throw CancellationException(
          "Current mutation had a higher priority"
        )
      }

      var updated = false
      // Retries while the slot still holds the entry that was read; re-reads it otherwise.
      while (true) {
        if (currentHolder.compareAndSet(lastLocal, localMutator)) {
          updated = true
        } else if (currentHolder.get() === lastLocal) {
          continue
        }
        break
      }
      if (updated) {
        lastLocal?.job?.g(null)
        break
      }
    }

    val mutex = mutatorHolder.mutex
    mutex.e(null)
    try {
      try {
        return block()
      } finally {
        // Clears the slot only while this mutation still owns it.
        while (!currentHolder.compareAndSet(localMutator, null) && currentHolder.get() === localMutator) {
        }
      }
    } finally {
      mutex.g(null)
    }
  }
}
