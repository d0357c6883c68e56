/*
 * Holds a set of composable slots, colours, alpha and flag words, and on invoke passes them to
 * i1.j_2.a with a slot built from SlotContent. The captured flags and mode are re-masked into the
 * two integer arguments that i1.j_2.a expects.
 */
package app.sheets

import kotlin.jvm.internal.Lambda

class ContentSlot(
    @JvmField val header: (k1.j_2, Int) -> Unit,
    @JvmField val body: (k1.j_2, Int) -> Unit,
    @JvmField val footer: (k1.j_2, Int) -> Unit,
    @JvmField val style: a2.p0_2,
    @JvmField val textColor: Long,
    @JvmField val alpha: Float,
    @JvmField val backgroundColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val shadowColor: Long,
    @JvmField val flags: Int,
    @JvmField val mode: Int,
    @JvmField val leading: (k1.j_2, Int) -> Unit,
    @JvmField val trailing: (k1.j_2, Int) -> Unit,
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    override fun invoke(composer: Any?, changed: Any?): Any {
        composer as k1.j_2
        // When the low bits of changed equal 2 and C() returns true, only W() is called and no
        // content is emitted.
        if (((changed as Number).toInt() and 0xb) == 2 && (composer as k1.z_2).C()) {
            (composer as k1.z_2).W()
        } else {
            // leading, flags and trailing are wrapped in SlotContent with kind 1 and passed to
            // c0.g_2.v under a fixed key; the result goes first to i1.j_2.a.
            val content = c0.g_2.v(composer, -1873210524, SlotContent(leading, flags, trailing, 1))
            val tokenValue = j1.c_2.a
            val tokenColor = i1.h0_2.c(20, composer)
            // the captured changed-flags are shifted into the positions of the callee's parameters
            val shifted = flags shr 6
            // Example: flags 0x2000 gives shifted 0x80, so the inner group is 0x86; mode 0x100
            // adds 0x800000, giving 0x800086. The next argument is mode masked to 0x7e.
            i1.j_2.a(
                content, null, header, body, footer,
                style, textColor, alpha, tokenColor,
                backgroundColor, borderColor, shadowColor,
                composer,
                (shifted and 0x380000) or
                    ((shifted and 0x380) or 6 or (shifted and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted)) or
                    ((mode shl 15) and 0x1c00000) or
                    (flags and 0x70000000),
                (mode and 0xe) or (mode and 0x70),
                2
            )
        }
        return Unit
    }
}
