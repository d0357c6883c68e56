// Stands in for the coroutine library's job implementation under a shrunk name: a served job under the parent given.
package ju

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalForInheritanceCoroutinesApi::class, InternalCoroutinesApi::class)
class w1_2(parent: Job?) : CompletableJob by Job(parent)
