/*
 * Stores the arguments for a TimerTrackRing call and repeats that call unchanged whenever it is
 * invoked with a Composer.
 */
package app.timer2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.TimerTrackRing
import app.ui.common.updateChangedFlags

class TimerTrackRingLambda(
  val modifier: Modifier,
  val progress: Float,
  val backgroundColor: Long,
  val ringColor: Long,
  val sweepAngle: Float,
  val changed: Int,
  val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  // The second argument is ignored; the captured change flags are used instead.
  override operator fun invoke(composer: Composer, forced: Int) {
    // Like the other timer wrappers, this ORs 1 into changed before updateChangedFlags and
    // forwards defaultFlags as is.
    TimerTrackRing(
      this.modifier,
      this.progress,
      this.backgroundColor,
      this.ringColor,
      this.sweepAngle,
      composer,
      updateChangedFlags(this.changed or 1),
      this.defaultFlags,
    )
  }
}
