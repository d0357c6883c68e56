// Stands in for the UI toolkit's content transitions and tween spec: inert values.
package androidx.compose.animation

interface AnimatedContentTransitionScope

class EnterTransition {
  operator fun plus(other: EnterTransition): EnterTransition = this
}

class ExitTransition {
  operator fun plus(other: ExitTransition): ExitTransition = this
}

class ContentTransform(val enter: EnterTransition, val exit: ExitTransition)

class TweenSpec(val durationMillis: Int, val delayMillis: Int, val easing: Any?)
