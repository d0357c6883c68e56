// Stands in for the coroutine library's distinct-until-changed operator under a renamed name.
package app.flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object FlowSupport {
  @JvmStatic
  fun <T> wrap(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
