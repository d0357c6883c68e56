// Stands in for the UI toolkit's snapshot flow under a renamed name: the stand-in has no snapshot observer, so it gives the block's current value once.
package ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object UiFunctions {
  /** The UI toolkit's icon button: records a button with no label while enabled, then runs the content. */
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun iconButton(onClick: Function0<*>, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    if (enabled) composer.button("", onClick)
    (content as (androidx.compose.runtime.Composer, Int) -> Any?)(composer, 0)
  }

  fun snapshotFlow(block: () -> Any?): Flow<Any?> = flow { emit(block()) }
}
