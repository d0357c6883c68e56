// Stands in for the UI toolkit's change-flag helper under a renamed name in app.composeutil.
package app.composeutil

object ChangedFlags {
  /** Change flags pass as they are: the stand-in never skips. */
  @JvmStatic
  fun updateFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
