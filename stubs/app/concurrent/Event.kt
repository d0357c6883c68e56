// Stands in for the UI toolkit's composable-lambda factory under a renamed name: the block wrapped as a composable lambda.
package app.concurrent

import app.compose.screens.LayoutMeasureHolder

object Event {
  @JvmStatic
  fun lambdaInstance(block: Any, tracked: Boolean, key: Int): LayoutMeasureHolder = LayoutMeasureHolder(block)
}
