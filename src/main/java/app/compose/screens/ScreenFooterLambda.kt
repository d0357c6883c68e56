/*
 * Captures the eight arguments and the flag word of a composeWith8 call so that the same call can
 * be replayed whenever this lambda is invoked.
 */
package app.compose.screens

import androidx.compose.runtime.Composer
import app.runtime.ChangedFlags
import kotlin.Function2

// Restarts the eight-argument composable with the captured arguments.
internal class ScreenFooterLambda(
  private val owner: ScreenComposables,
  private val arg1: Any?,
  private val arg2: Any?,
  private val arg3: Any?,
  private val arg4: Any?,
  private val arg5: Any?,
  private val arg6: Any?,
  private val arg7: Any?,
  private val arg8: Any?,
  private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Only the stored flags matter here: ChangedFlags.update is applied and bit 0 is forced on,
   * while the changed parameter is unused.
   */
  override fun invoke(composer: Composer, changed: Int) {
    owner.composeWith8(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, composer, ChangedFlags.update(changedFlags) or 1)
  }
}
