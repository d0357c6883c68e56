// Stands in for the UI toolkit's animatable value, linear easing and tween spec builder under renamed names: animation.Animatable is the value; the spec is inert.
package animation

import androidx.compose.animation.core.Easing

typealias ValueAnimatable = Animatable

@JvmField
val linearEasing: Easing = Easing { it }

/** A tween of durationMillis with the given easing; mask tells which arguments were left default (the delay, 0). */
fun TweenSpec(durationMillis: Int, easing: Any?, mask: Int) = androidx.compose.animation.TweenSpec(durationMillis, 0, easing)
