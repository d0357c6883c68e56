// Stands in for the UI toolkit's change-flag helper under another renamed name.
package composeutil

object ComposeFunctions {
  /** Change flags pass as they are: the stand-in never skips. */
  fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

  /** The UI toolkit's icon with a label in a row: records the label as a button. */
  @JvmStatic
  fun iconRow(scope: Any?, modifier: Any?, enabled: Boolean, icon: Any?, onClick: Function0<*>, label: String, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    composer.button(label, onClick)
  }
}
