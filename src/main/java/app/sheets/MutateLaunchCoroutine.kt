/*
 * Runs block as a MutationCoroutine with the holder's guard inside ju.Scopes.E, and the scope
 * argument goes unused.
 */
package app.sheets

import kotlinx.coroutines.CoroutineScope

class MutateLaunchCoroutine(
  private val holder: MutatingState,
  private val key: r0.x1_2,
  private val block: suspend () -> Any?,
) {
  suspend fun run(scope: CoroutineScope) {
    val guard = holder.mutationGuard
    ju.Scopes.E { MutationCoroutine(key, guard, block).invokeMutation(this) }
  }
}
