// Stands in for the UI toolkit's background modifier: modifiers are inert here.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun Modifier.background(color: Long): Modifier = this
