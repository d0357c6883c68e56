// Stands in for the UI toolkit's keyframes spec builder under a renamed name: its duration and the values at given times, each with the easing that leaves it.
package app.lambda2

import androidx.compose.animation.core.Easing

class QueryHolder {
  var duration: Int = 300
  val keyframes = LinkedHashMap<Int, Keyframe>()

  class Keyframe(val value: Float) {
    var easing: Easing = Easing { it }
  }

  fun at(timeMillis: Int, value: Float): Keyframe = Keyframe(value).also { keyframes[timeMillis] = it }
}

/** A point as two floats. */
data class PointVector(val x: Float, val y: Float)
