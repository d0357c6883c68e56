package build.wallet.statemachine.core

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** The splash: the wordmark shows after bitkeyWordMarkAnimationDelay. */
class SplashBodyModel(
  val bitkeyWordMarkAnimationDelay: Duration,
  val bitkeyWordMarkAnimationDuration: Duration,
) : BodyModel {
  companion object {
    @JvmField val `$stable` = 0

    /** The splash shown at start. */
    @JvmStatic
    fun atStart() = SplashBodyModel(500.milliseconds, 500.milliseconds)
  }
}
