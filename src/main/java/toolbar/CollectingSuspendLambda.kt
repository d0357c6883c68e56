/*
 * Suspending function object taking a coroutine scope that calls animate on the captured
 * SheetAnimationState.
 */
package toolbar

import kotlinx.coroutines.CoroutineScope
import app.sheet.SheetAnimationState

class CollectingSuspendLambda(
  val collector: SheetAnimationState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    collector.animate()
  }
}
