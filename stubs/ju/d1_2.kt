// Stands in for the coroutine library's Job under a shrunk name: c tells whether it is active.
package ju

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalForInheritanceCoroutinesApi::class)
interface d1_2 : Job {
  fun c(): Boolean = isActive
}

/** A served job seen under the shrunk name. */
@OptIn(InternalForInheritanceCoroutinesApi::class, InternalCoroutinesApi::class)
class JobRef(job: Job) : d1_2, Job by job
