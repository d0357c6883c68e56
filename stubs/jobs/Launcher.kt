// Stands in for the coroutine library's launch under a renamed name: it is util.SharedFunctions.launch.
package jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object Launcher {
  fun launch(scope: CoroutineScope?, context: CoroutineContext?, start: Int, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
    util.SharedFunctions.launch(scope, context, start, block, mask)
}
