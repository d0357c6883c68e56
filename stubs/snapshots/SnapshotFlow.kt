// Stands in for the UI toolkit's snapshot flow under a renamed name: the stand-in keeps no snapshot observers, so it emits what block reads at collection.
package snapshots

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun snapshotFlow(block: () -> Any?): Flow<Any?> = flow { emit(block()) }
