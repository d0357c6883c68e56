/*
 * Holds the arguments for i1.n_2.b and forwards them unchanged when invoked with a composer. The
 * changed argument is ignored; the two width ints are passed through rl.r_2.o1 first.
 */
package app.sheets

import kotlin.jvm.internal.Lambda

class ContentWrapper(
    @JvmField val leadingIcon: () -> Unit,
    @JvmField val content: (k1.j_2, Int) -> Unit,
    @JvmField val colors: v1.m_2,
    @JvmField val trailing: (k1.j_2, Int) -> Unit,
    @JvmField val actions: (k1.j_2, Int) -> Unit,
    @JvmField val navigation: (k1.j_2, Int) -> Unit,
    @JvmField val extras: (k1.j_2, Int) -> Unit,
    @JvmField val shape: a2.p0_2,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val disabledColor: Long,
    @JvmField val elevation: Float,
    @JvmField val border: k3.l_2,
    @JvmField val minWidth: Int,
    @JvmField val maxWidth: Int,
    @JvmField val layoutFlags: Int,
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    override fun invoke(composer: Any?, changed: Any?): Any {
        // minWidth is OR-ed with 1 before conversion, so its lowest bit is always set: 6 becomes 7
        // and 7 stays 7. maxWidth is converted as given.
        i1.n_2.b(
            leadingIcon, content, colors, trailing, actions,
            navigation, extras, shape, containerColor, contentColor,
            borderColor, disabledColor, elevation, border,
            composer as k1.j_2,
            rl.r_2.o1(minWidth or 1), rl.r_2.o1(maxWidth), layoutFlags
        )
        return Unit
    }
}
