// Stands in for the UI toolkit's window insets (also u0.s0_2) and height bounds: inert values.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object WindowInsets : u0.s0_2

val WindowInsets.navigationBars: WindowInsets get() = this

fun Modifier.heightIn(min: Dp = Dp(0f)): Modifier = this
