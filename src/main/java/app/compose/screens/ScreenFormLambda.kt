/*
 * Captures the eighteen arguments of a composeWith18 call, together with the two flag words that
 * call takes, so that the same call can be replayed whenever this lambda is invoked.
 */
package app.compose.screens

import androidx.compose.runtime.Composer
import app.runtime.ChangedFlags
import kotlin.Function2

// Restarts the eighteen-argument composable with the captured arguments.
internal class ScreenFormLambda(
  private val owner: ScreenComposables,
  private val arg1: Any?,
  private val arg2: Any?,
  private val arg3: Any?,
  private val arg4: Any?,
  private val arg5: Any?,
  private val arg6: Any?,
  private val arg7: Any?,
  private val arg8: Any?,
  private val arg9: Any?,
  private val arg10: Any?,
  private val arg11: Any?,
  private val arg12: Any?,
  private val arg13: Any?,
  private val arg14: Any?,
  private val arg15: Any?,
  private val arg16: Any?,
  private val arg17: Any?,
  private val arg18: Any?,
  private val changedFlags: Int,
  private val changedFlags1: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The changed parameter is unused; both flag words pass through ChangedFlags.update, and only
   * the first gets bit 0 set, so the second reaches composeWith18 untouched by that OR.
   */
  override fun invoke(composer: Composer, changed: Int) {
    owner.composeWith18(
      arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13,
      arg14, arg15, arg16, arg17, arg18, composer,
      ChangedFlags.update(changedFlags) or 1, ChangedFlags.update(changedFlags1),
    )
  }
}
