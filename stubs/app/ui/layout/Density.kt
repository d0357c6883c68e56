// Stands in for the UI toolkit's density under a renamed name: dp values turned into pixels.
package app.ui.layout

import androidx.compose.ui.unit.Dp

interface Density {
  val density: Float

  val Float.dp: Dp get() = Dp(this)

  fun Dp.toPx(): Float = value * density
}
