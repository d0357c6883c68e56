// Stands in for the UI toolkit's change-flag update under a renamed name.
package recompose

object ChangeFlags {
  fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
