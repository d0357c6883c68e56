/*
 * Captures the modifier, progress, direction, colours and widths for a TimerRing call and
 * re-issues that call with whichever Composer it is invoked with.
 */
package app.timer2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.updateChangedFlags
import app.ui.widgets.TimerRing
import build.wallet.statemachine.core.TimerDirection

class TimerRingContentLambda(
  val modifier: Modifier,
  val progress: Float,
  val direction: TimerDirection,
  val trackColor: Long,
  val trackWidth: Float,
  val progressColor: Long,
  val progressWidth: Float,
  val changed: Int,
  val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  // The second argument is ignored; the captured change flags are used instead.
  override operator fun invoke(composer: Composer, forced: Int) {
    // Only changed is adjusted: its lowest bit is set before updateChangedFlags. The other
    // captured values, defaultFlags included, go through exactly as stored.
    TimerRing(
      this.modifier,
      this.progress,
      this.direction,
      this.trackColor,
      this.trackWidth,
      this.progressColor,
      this.progressWidth,
      composer,
      updateChangedFlags(this.changed or 1),
      this.defaultFlags,
    )
  }
}
