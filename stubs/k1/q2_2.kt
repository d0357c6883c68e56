// Stands in for the UI toolkit's skippable node updater under a renamed name.
package k1

class q2_2(val composer: androidx.compose.runtime.Composer)
