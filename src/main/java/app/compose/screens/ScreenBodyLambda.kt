/*
 * Holds the twelve arguments and the two flag words of one composeWith12 call so that the same
 * call can be repeated whenever this lambda is invoked.
 */
package app.compose.screens

import androidx.compose.runtime.Composer
import app.runtime.ChangedFlags
import kotlin.Function2

// Restarts the twelve-argument composable with the captured arguments.
internal class ScreenBodyLambda(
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
  private val changedFlags: Int,
  private val changedFlags1: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed value is unused; both stored flag words pass through ChangedFlags.update,
   * but only the first one also gets bit 0 set.
   */
  override fun invoke(composer: Composer, changed: Int) {
    owner.composeWith12(
      arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, composer,
      ChangedFlags.update(changedFlags) or 1, ChangedFlags.update(changedFlags1),
    )
  }
}
