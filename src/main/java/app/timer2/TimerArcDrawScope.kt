/*
 * Draws a timer arc in two passes: first a full ring in the background colour, then a track arc
 * whose extent comes from sweepPercentage and is reversed for counter-clockwise timers.
 */
package app.timer2

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.widgets.drawTimerArc
import build.wallet.statemachine.core.TimerDirection
import c2.j_2

class TimerArcDrawScope(
  val direction: TimerDirection,
  val sweepPercentage: Float,
  val backgroundColor: Long,
  val stroke: j_2,
  val trackColor: Long,
) : Function1<DrawScope, Unit> {
  override operator fun invoke(drawScope: DrawScope) {
    // Counter-clockwise timers draw the remaining share instead of the elapsed one.
    val sweep = if (this.direction == TimerDirection.CounterClockwise) 1 - this.sweepPercentage else this.sweepPercentage
    drawTimerArc(drawScope, 360.0F, 360.0F, this.backgroundColor, this.stroke)
    // This arc is drawn after the background, so it appears on top. For a counter-clockwise timer
    // with sweepPercentage 0.25, the value passed here is 0.75.
    drawTimerArc(drawScope, 270.0F, sweep, this.trackColor, this.stroke)
  }
}
