// Stands in for the UI toolkit's pager scroll action offered to accessibility: kind 1 moves to the next page, kind 0 to the previous one, launched in the scope.
package app.sheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerSemanticsAction(
  private val state: w0.l0_2,
  private val scope: CoroutineScope,
  private val kind: Int,
) : () -> Boolean {
  override fun invoke(): Boolean {
    scope.launch { state.animateScrollToPage(state.g() + if (kind == 1) 1 else -1) }
    return true
  }
}
