// Stands in for the UI toolkit's change-flag helper under another renamed name.
package composeutil

object ComposeFunctions {
  /** Change flags pass as they are: the stand-in never skips. */
  fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
