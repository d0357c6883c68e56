// Stands in for the UI toolkit's change-flag helper under a renamed name: the stand-in never skips, so flags pass as they are.
package app.helpers

object RuntimeHelpers {
  @JvmStatic
  fun updateChangedFlags(flags: Int): Int = flags
}
