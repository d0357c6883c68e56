// Stands in for the UI toolkit's frame wait and composable-lambda factory under renamed names.
package composition

import androidx.compose.runtime.Composer
import kotlinx.coroutines.delay

object CompositionCalls {
  /** Waits one frame (there is no display clock here, so a frame's length) and hands its time to onFrame. */
  suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? {
    delay(16)
    return onFrame(System.nanoTime())
  }

  fun composableLambda(composer: Composer, key: Int, block: Any) =
    composables.ComposableLambdas.rememberComposableLambda(composer, key, block)
}
