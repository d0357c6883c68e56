package app.compose

import animation.Transition
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 tells whether the transition is or becomes visible; any other kind
 * yields the longest duration among its animations and child transitions.
 */
internal class VisibilityOrMaxCheck(private val transition: Transition, private val kind: Int) :
    Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> transition.run {
            // True when either the current or the target state is Visible, so a transition that is
            // entering already counts as visible.
            currentState() == VisibilityState.Visible || targetState() == VisibilityState.Visible
        }
        else -> transition.let { transition ->
            var value = 0L
            for (element in transition.animations) {
                value = maxOf(value, element.animation().durationNanos)
            }
            for (element in transition.transitions) {
                // Child totals are read through Number, so Int and Long values both work.
                value = maxOf(value, (element.totalDuration.value as Number).toLong())
            }
            value
        }
    }
}
