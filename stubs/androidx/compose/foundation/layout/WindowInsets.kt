// Stands in for the UI toolkit's window insets and height bounds: inert values.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object WindowInsets

val WindowInsets.navigationBars: WindowInsets get() = this

fun Modifier.heightIn(min: Dp = Dp(0f)): Modifier = this
