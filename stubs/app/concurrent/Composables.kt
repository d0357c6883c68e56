// Stands in for the UI toolkit's composable-lambda factory under another renamed name: the lambda itself, as the stand-in doesn't track restarts.
package app.concurrent

import androidx.compose.runtime.Composer

object Composables {
  @Suppress("UNUSED_PARAMETER")
  fun composableLambda(composer: Composer, key: Int, block: Function2<Composer, Int, Unit>): Function2<Composer, Int, Unit> = block
}
