// Stands in for the UI toolkit's change-flag helper under a renamed name.
package rl

object ChangedFlags {
  /** The stand-in never skips, so flags pass as they are. */
  @JvmStatic
  fun update(flags: Int): Int = flags
}
