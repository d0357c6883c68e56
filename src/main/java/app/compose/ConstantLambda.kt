package app.compose

import kotlin.jvm.internal.Lambda

// Kind 0 compares the argument with [value]; the other kinds return [value].
class ConstantLambda(
    @JvmField val kind: Int,
    @JvmField val value: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // This returns a Boolean by equals() comparison, not by reference.
            0 -> p1 == value
            1, 2 -> {
                (p1 as Number).toInt()
                value
            }
            else -> {
                // The cast throws for other types. Otherwise value is returned unchanged.
                p1 as pf.b_2
                value
            }
        }
    }
}
