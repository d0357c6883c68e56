package app.sheets

import kotlinx.coroutines.CoroutineScope

class MutateLaunchCoroutine(
  private val holder: MutatingState,
  private val key: r0.x1_2,
  private val block: suspend () -> Any?,
) {
  suspend fun run(scope: CoroutineScope) {
    // Every run shares the holder's guard, so mutations on one holder preempt each other by
    // priority.
    val guard = holder.mutationGuard
    kotlin.jvm.internal.j_2.E { MutationCoroutine(key, guard, block).invokeMutation(this) }
  }
}
