/*
 * Holds the arguments of one composeWith6 call so that the same call can be made again whenever
 * this lambda is invoked.
 */
package app.compose.screens

import androidx.compose.runtime.Composer
import app.runtime.ChangedFlags
import kotlin.Function2

// Restarts the six-argument composable with the captured arguments.
internal class ScreenActionLambda(
  private val owner: ScreenComposables,
  private val arg1: Any?,
  private val arg2: Any?,
  private val arg3: Any?,
  private val arg4: Any?,
  private val arg5: Any?,
  private val arg6: Any?,
  private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The incoming changed value is ignored; the stored flags go through ChangedFlags.update and
   * then get bit 0 set before being passed on.
   */
  override fun invoke(composer: Composer, changed: Int) {
    owner.composeWith6(arg1, arg2, arg3, arg4, arg5, arg6, composer, ChangedFlags.update(changedFlags) or 1)
  }
}
