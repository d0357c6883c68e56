// Stands in for the UI toolkit's updateChangedFlags under a renamed package.
package app.ui.common

fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
