// Stands in for the UI toolkit's mutator mutex under a second renamed name: it is r0.b2_2; b runs a block under it.
package app.compose2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class b2_2 : r0.b2_2() {
  companion object {
    /** Runs block (a suspend () -> Unit, or a decompiled one-argument suspend lambda) under mutex. */
    @JvmStatic
    suspend fun b(mutex: r0.b2_2, block: Any) {
      mutex.mutate {
        @Suppress("UNCHECKED_CAST")
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
          (block as (Any?) -> Any?).invoke(Named(continuation))
        }
      }
    }
  }

  /** A served continuation under the name the decompiled lambdas cast to. */
  private class Named(private val target: Continuation<Any?>) : dr.Continuation<Any?> {
    override val context: CoroutineContext get() = target.context

    override fun resumeWith(result: Result<Any?>) = target.resumeWith(result)
  }
}
