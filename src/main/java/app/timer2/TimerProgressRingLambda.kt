/*
 * Holds every argument of one TimerProgressRing call and replays that call each time it is invoked
 * with a Composer. All values are fixed at construction, so only the Composer can differ between
 * invocations.
 */
package app.timer2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.updateChangedFlags
import app.ui.widgets.TimerProgressRing
import build.wallet.statemachine.core.TimerDirection

class TimerProgressRingLambda(
  val modifier: Modifier,
  val progress: Float,
  val direction: TimerDirection,
  val sweepAngle: Float,
  val trackColor: Long,
  val progressColor: Long,
  val strokeWidth: Float,
  val tickCount: Int,
  val changed: Int,
  val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  // The second argument is ignored; the captured change flags are used instead.
  override operator fun invoke(composer: Composer, forced: Int) {
    // changed gets its lowest bit set and goes through updateChangedFlags. defaultFlags is passed
    // on untouched as the last argument.
    TimerProgressRing(
      this.modifier,
      this.progress,
      this.direction,
      this.sweepAngle,
      this.trackColor,
      this.progressColor,
      this.strokeWidth,
      this.tickCount,
      composer,
      updateChangedFlags(this.changed or 1),
      this.defaultFlags,
    )
  }
}
