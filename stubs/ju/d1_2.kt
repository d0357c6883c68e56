// Stands in for the coroutine library's Job under a shrunk name: c tells whether it is active.
package ju

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalForInheritanceCoroutinesApi::class)
interface d1_2 : Job {
  fun c(): Boolean = isActive

  /** Cancels the job. */
  fun g(cause: java.util.concurrent.CancellationException?) = cancel(cause)
}

/** A served job seen under the shrunk name. */
@OptIn(InternalForInheritanceCoroutinesApi::class, InternalCoroutinesApi::class)
class JobRef(job: Job) : d1_2, Job by job {
  // As a context element it stands for itself, so a context holding it yields the shrunk type.
  @Suppress("UNCHECKED_CAST")
  override fun <E : kotlin.coroutines.CoroutineContext.Element> get(key: kotlin.coroutines.CoroutineContext.Key<E>): E? =
    if (key == Job) this as E else null

  override fun <R> fold(initial: R, operation: (R, kotlin.coroutines.CoroutineContext.Element) -> R): R = operation(initial, this)

  override fun minusKey(key: kotlin.coroutines.CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext =
    if (key == Job) kotlin.coroutines.EmptyCoroutineContext else this
}
