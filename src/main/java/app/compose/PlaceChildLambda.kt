/*
 * Places one captured placeable, with the kind fixed at construction choosing how; invoke casts
 * its argument to v0_2 and calls place. Kind 3 adds the placeable's X delta to a base offset and
 * mirrors the horizontal part for a non-Ltr direction. Other kinds forward zero coordinates to one
 * of three v0_2 calls, and any unlisted kind uses d.
 */
package app.compose

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import n2.w0_2
import n2.v0_2

// Layout placement lambda; [kind] selects how the placeable is put at the origin.
class PlaceChildLambda(
    @JvmField val placeable: w0_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun place(scope: v0_2) {
        when (kind) {
            3 -> {
                val offset = i3.g_2.b
                // Mirroring happens only when v0_2.b isn't Ltr and a(scope) is nonzero; for
                // example a width of 100, q 30 and a base x of 10 give a mirrored x of 60.
                if (v0_2.b != i3.j_2.Ltr && v0_2.a(scope) != 0) {
                    // Right-to-left: mirror the x position against the parent width.
                    val mirrored = kotlin.jvm.internal.j_2.i(
                        v0_2.a(scope) - placeable.q - (offset shr 32).toInt(),
                        i3.g_2.b(offset),
                    )
                    val delta = placeable.X
                    val y = i3.g_2.b(mirrored)
                    placeable.k0(
                        kotlin.jvm.internal.j_2.i((mirrored shr 32).toInt() + (delta shr 32).toInt(), i3.g_2.b(delta) + y),
                        0.0f,
                        null,
                    )
                } else {
                    val delta = placeable.X
                    val y = i3.g_2.b(offset)
                    placeable.k0(
                        kotlin.jvm.internal.j_2.i((offset shr 32).toInt() + (delta shr 32).toInt(), i3.g_2.b(delta) + y),
                        0.0f,
                        null,
                    )
                }
            }
            6, 8, 9, 10 -> v0_2.b(placeable, 0, 0, 0.0f)
            12 -> v0_2.e(scope, placeable, 0, 0)
            else -> v0_2.d(scope, placeable, 0, 0)
        }
    }

    override fun invoke(p1: Any?): Any? {
        place(p1 as v0_2)
        return Unit
    }
}
