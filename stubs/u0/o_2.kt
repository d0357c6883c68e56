// Stands in for a merged UI toolkit lambda under a shrunk name: kind 1 gives a bottom sheet's drag handle its accessibility actions: dismiss (onDismiss), and expand or collapse the sheet in the scope.
package u0

import app.sheets.m5_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class o_2(
  private val sheetState: m5_2,
  private val expandLabel: String,
  private val collapseLabel: String,
  private val dismissLabel: String,
  private val onDismiss: () -> Any?,
  private val scope: CoroutineScope,
  private val kind: Int,
) : (u2.v_2) -> Unit {
  override fun invoke(semantics: u2.v_2) {
    val actions = listOf(
      u2.d_2(dismissLabel) { onDismiss(); true },
      if (sheetState.expanded) u2.d_2(collapseLabel) { scope.launch { sheetState.partialExpand() }; true }
      else u2.d_2(expandLabel) { scope.launch { sheetState.expand() }; true },
    )
    u2.j_2.r.a(semantics, null, actions)
  }
}
