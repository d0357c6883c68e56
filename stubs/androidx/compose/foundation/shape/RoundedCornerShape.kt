// Stands in for the UI toolkit's rounded corner shape: an inert value.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

class RoundedCornerShape(val topStart: Dp = Dp(0f), val topEnd: Dp = Dp(0f), val bottomEnd: Dp = Dp(0f), val bottomStart: Dp = Dp(0f))
