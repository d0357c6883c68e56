// Stands in for the UI toolkit's standard easing curve under a renamed name: a cubic Bezier from (0,0) to (1,1) through (0.4,0) and (0.2,1), solved for x.
package app.motion

import androidx.compose.animation.core.Easing

object MotionEasings {
  val defaultCurve = Easing { fraction ->
    fun bezier(a: Float, b: Float, t: Float) = 3 * a * (1 - t) * (1 - t) * t + 3 * b * (1 - t) * t * t + t * t * t
    var low = 0f
    var high = 1f
    repeat(30) {
      val mid = (low + high) / 2
      if (bezier(0.4f, 0.2f, mid) < fraction) low = mid else high = mid
    }
    bezier(0f, 1f, (low + high) / 2)
  }
}
