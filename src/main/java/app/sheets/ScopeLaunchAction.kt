/*
 * Launches a coroutine in the scope on each call: kind 0 runs PagerScroller and any other kind
 * runs LastItemRemover.
 */
package app.sheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScopeLaunchAction(
  private val scope: CoroutineScope,
  private val pager: v0.a0_2,
  private val kind: Int,
) : () -> Unit {
  override fun invoke() {
    when (kind) {
      0 ->
        scope.launch {
          PagerScroller(pager).scroll()
        }

      else ->
        scope.launch {
          LastItemRemover(pager).remove()
        }
    }
  }
}
