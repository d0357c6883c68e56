package indicator

import androidx.compose.runtime.Composer
import app.ui.widgets.TimerRing
import build.wallet.statemachine.core.TimerDirection
import runtime.ComposerCore
import ui.EmptyModifier
import ui.UiModifier

/** The timer's indicator: its ring, then the time left in days, hours, minutes and seconds. */
object TimerIndicators {
  /** Run once when the app's MapHelpers loads; nothing shows what it prepares, so it prepares nothing. */
  @JvmStatic
  fun initialize(unused: Any?) {
  }

  @JvmStatic
  fun timerIndicator(
    modifier: UiModifier?,
    progress: Float,
    direction: TimerDirection,
    remainingSeconds: Long,
    size: Float,
    color: Long,
    strokeWidth: Float,
    composer: ComposerCore,
    changed: Int,
    default: Int,
  ) {
    val composerImpl = composer as Composer
    TimerRing(modifier ?: EmptyModifier.INSTANCE, progress, direction, 0L, strokeWidth, color, strokeWidth, composerImpl, 0, 0)
    composerImpl.text(remainingTime(remainingSeconds))
  }

  /** 65 seconds is "1:05", 3,725 is "1:02:05" and 90,061 is "1d 1:01:01"; a negative count shows as "0:00". */
  @JvmStatic
  fun remainingTime(seconds: Long): String {
    val left = seconds.coerceAtLeast(0)
    val days = left / 86_400
    val hours = left % 86_400 / 3_600
    val clock = "%02d:%02d".format(left % 3_600 / 60, left % 60)
    return when {
      days > 0 -> "%dd %d:%s".format(days, hours, clock)
      hours > 0 -> "%d:%s".format(hours, clock)
      else -> clock.removePrefix("0")
    }
  }
}
