// Stands in for the UI toolkit's change-flag helper under a renamed name.
package composeutil

object ChangedFlags {
  /** Change flags pass as they are: the stand-in never skips. */
  fun updatedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
