package app.sheets

import android.content.ContentValues
import kotlinx.coroutines.CoroutineScope

class SemanticsUpdateAction(
  state: w0.l0_2,
  private val targetId: Int,
  scope: CoroutineScope,
  private val table: String,
  private val whereClause: String,
) : (Any?) -> Any? {
  /**
   * Fixed at 0 in this class, so invoke takes the semantics branch.
   */
  private val kind: Int = 0

  // Pager state for the semantics branch, content values for the update branch.
  private val state: Any? = state

  // Coroutine scope for the semantics branch, where arguments for the update branch.
  private val scope: Any? = scope

  override fun invoke(arg: Any?): Any? {
    when (kind) {
      0 -> {
        val semantics = arg as u2.v_2
        val pagerState = state as w0.l0_2
        val modelId = pagerState.g()
        // Actions are offered only while the target page is current or is the last visible one.
        if (modelId == targetId || ar.t_2.w1(pagerState.h().d())?.a == targetId) {
          // Two custom actions: the table label runs action kind 1, the where-clause label runs
          // action kind 0.
          val updates = arrayOf(
            u2.d_2(table, PagerSemanticsAction(pagerState, scope as CoroutineScope, 1)),
            u2.d_2(whereClause, PagerSemanticsAction(pagerState, scope, 0)),
          )
          val list = dk.a_2.s0(updates)
          u2.j_2.r.a(semantics, u2.s_2.a[19], list)
        } else {
          // Writes an empty list under the same key, so no actions are offered off the target
          // page.
          val empty: List<u2.d_2> = ar.v_2.q
          u2.j_2.r.a(semantics, u2.s_2.a[19], empty)
        }
        return kotlin.Unit
      }
      else -> {
        // Needs state to be ContentValues and scope to be an argument array, or the casts throw.
        val database = arg as e5.b_2
        @Suppress("UNCHECKED_CAST")
        return database.A0(table, targetId, state as ContentValues, whereClause, scope as Array<Any?>)
      }
    }
  }
}
