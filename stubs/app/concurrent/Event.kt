// Stands in for the UI toolkit's composable-lambda factory under a renamed name: the block wrapped as a composable lambda.
package app.concurrent

import app.compose.screens.LayoutMeasureHolder

object Event {
  @JvmStatic
  fun lambdaInstance(block: Any, tracked: Boolean, key: Int): LayoutMeasureHolder = LayoutMeasureHolder(block)

  /** Whether a packed offset is specified (the unspecified one is all NaN bits). */
  @JvmStatic
  fun isValid(packed: Long): Boolean = packed != 0x7FC000007FC00000L

  /** Two floats packed in one long, the first in the high half. */
  @JvmStatic
  fun pack(x: Float, y: Float): Long = FrameUtils.pack(x, y)
}
