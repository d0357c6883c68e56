// Stands in for the UI toolkit's snapshot flow under a renamed name: the stand-in has no snapshot observer, so it gives the block's current value once.
package ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object UiFunctions {
  fun snapshotFlow(block: () -> Any?): Flow<Any?> = flow { emit(block()) }
}
