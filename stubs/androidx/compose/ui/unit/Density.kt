// Stands in for the UI toolkit's screen density: turns lengths into pixels.
package androidx.compose.ui.unit

import kotlin.math.roundToInt

interface Density {
  val density: Float

  val fontScale: Float get() = 1f

  fun Dp.roundToPx(): Int = (value * density).roundToInt()

  fun Dp.toPx(): Float = value * density
}

/** A density of [density] pixels per length unit. */
fun Density(density: Float): Density = object : Density {
  override val density = density
}
