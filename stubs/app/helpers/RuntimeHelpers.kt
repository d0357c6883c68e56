// Stands in for the UI toolkit's change-flag helper under a renamed name: the stand-in never skips, so flags pass as they are.
package app.helpers

object RuntimeHelpers {
  @JvmStatic
  fun updateChangedFlags(flags: Int): Int = flags

  /** The grid's scroll state, starting at the first item index; remembered by the grid. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun rememberGridState(firstIndex: Int, composer: androidx.compose.runtime.Composer, changed: Int): app.widgets.GridState =
    app.widgets.GridState(firstIndex)
}
