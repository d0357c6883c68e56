/*
 * Runs one step of a float animation against a Ref.FloatRef that is shared across steps. Each step
 * reads the current value with scope.b(), compares it with the stored velocity after easing, and
 * calls scope.a() when the remaining gap is above 0.5.
 */
package app.sheets

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class FloatAnimationStep private constructor(
    @JvmField val mode: Int,
    @JvmField val spec: i1.u6_2,
    @JvmField val threshold: Float,
    @JvmField val velocity: Ref.FloatRef,
    @JvmField val easing: s0.j1_2,
) : Lambda<Unit>(1), (q0.k_2) -> Unit {

    /**
     * The two public constructors differ only in parameter order: Float first selects mode 0 and
     * spec first selects mode 1.
     */
    constructor(threshold: Float, spec: i1.u6_2, velocity: Ref.FloatRef, easing: s0.j1_2) :
        this(0, spec, threshold, velocity, easing)

    constructor(spec: i1.u6_2, threshold: Float, velocity: Ref.FloatRef, easing: s0.j1_2) :
        this(1, spec, threshold, velocity, easing)

    override fun invoke(scope: q0.k_2) {
        when (mode) {
            // step of a decay animation
            0 -> {
                // Magnitudes are compared, so the threshold's sign does not decide this branch.
                if (abs((scope.b() as Number).toFloat()) >= abs(threshold)) {
                    val floatValue = (scope.b() as Number).toFloat()
                    val target = i1.u6_2.e(floatValue, threshold)
                    val difference = target - velocity.element
                    val min = difference - easing.a(difference)
                    if (abs(min) > 0.5f) {
                        scope.a()
                    }
                    // On this branch scope.a() runs even when the check above fails, so it runs
                    // once or twice.
                    scope.a()
                } else {
                    val floatValue = (scope.b() as Number).toFloat()
                    val difference = floatValue - velocity.element
                    val min = difference - easing.a(difference)
                    if (abs(min) > 0.5f) {
                        scope.a()
                    }
                    // Below the threshold, the stored value is reset to the current value rather
                    // than moved by easing.
                    velocity.element = (scope.b() as Number).toFloat()
                }
            }
            // step of a target animation
            else -> {
                val target = i1.u6_2.e((scope.b() as Number).toFloat(), threshold)
                val difference = target - velocity.element
                val min = easing.a(difference)
                // Example: target 10, stored 4, easing.a(6) returning 2 gives 6 − 2 = 4 > 0.5, so
                // scope.a() is called and the stored value becomes 6.
                if (abs(difference - min) > 0.5f || target != (scope.b() as Number).toFloat()) {
                    scope.a()
                }
                velocity.element += min
            }
        }
    }
}
