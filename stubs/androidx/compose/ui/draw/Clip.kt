// Stands in for the UI toolkit's clip modifier: modifiers are inert here.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun Modifier.clip(shape: Any): Modifier = this
