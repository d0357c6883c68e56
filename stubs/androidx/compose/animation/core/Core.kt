// Stands in for the UI toolkit's easing and tween spec in the animation core package: inert values.
package androidx.compose.animation.core

fun interface Easing {
  fun transform(fraction: Float): Float
}

typealias TweenSpec = androidx.compose.animation.TweenSpec
