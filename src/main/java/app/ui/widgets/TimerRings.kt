package app.ui.widgets

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.timer2.TimerArcDrawScope
import build.wallet.statemachine.core.TimerDirection

/** An arc of the timer ring from startAngle, sweeping the given share of the circle. */
fun drawTimerArc(drawScope: DrawScope, startAngle: Float, sweep: Float, color: Long, stroke: c2.j_2) =
  drawScope.drawArc(Color(color), startAngle, sweep * 360f, false, stroke)

/** The timer ring: its track, then the arc for the progress. */
fun TimerRing(
  modifier: Modifier,
  progress: Float,
  direction: TimerDirection,
  trackColor: Long,
  trackWidth: Float,
  progressColor: Long,
  progressWidth: Float,
  composer: Composer,
  changed: Int,
  default: Int,
) = Canvas(modifier) { TimerArcDrawScope(direction, progress, trackColor, Stroke(progressWidth), progressColor)(this) }

/** The timer ring with ticks; drawn as the ring. */
fun TimerProgressRing(
  modifier: Modifier,
  progress: Float,
  direction: TimerDirection,
  sweepAngle: Float,
  trackColor: Long,
  progressColor: Long,
  strokeWidth: Float,
  tickCount: Int,
  composer: Composer,
  changed: Int,
  default: Int,
) = TimerRing(modifier, progress, direction, trackColor, strokeWidth, progressColor, strokeWidth, composer, changed, default)
