/*
 * Emits a title and subtitle pair in one of two layouts chosen by kind. Kind 0 emits a single text
 * of the title with a cached LabelSemantics. The other kinds build a layout node on the composer
 * and emit the title and subtitle texts with a spacer of 4 between them, using text style and
 * colour tokens.
 */
package app.sheets

import app.labels.TextColorToken
import app.labels.TextComposables
import app.generated.icon.TextStyleTokens
import app.tokens.HorizontalAlignments
import kotlin.jvm.internal.Lambda

class TitleBodyText(
    @JvmField val kind: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String,
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    /**
     * The untyped entry casts the composer and unboxes the changed flags before delegating.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        invoke(p1 as k1.j_2, (p2 as Number).toInt())
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: k1.j_2, changed: Int) {
        val modifier = v1.j_2.c
        when (kind) {
            0 -> {
                // When the low bits of changed equal 2 and C() returns true, W() is called and
                // nothing is emitted.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k1.z_2
                    if (composerImpl.C()) {
                        composerImpl.W()
                        return
                    }
                }
                val titleText = title
                val composerImpl = composer as k1.z_2
                composerImpl.b0(511388516)
                val titleChanged = composerImpl.f(titleText)
                val subtitleText = subtitle
                val dirty = titleChanged or composerImpl.f(subtitleText)
                var semanticsBlock = composerImpl.F()
                // A new LabelSemantics is built only if either string changed or F() returns the
                // hi.a_2.s0 sentinel; otherwise the object from F() is reused, so unchanged
                // strings keep the same semantics block.
                if (dirty || semanticsBlock === hi.a_2.s0) {
                    semanticsBlock = LabelSemantics(0, titleText, subtitleText)
                    composerImpl.n0(semanticsBlock)
                }
                composerImpl.u(false)
                // The modifier carries the cached semantics, so the text's semantics read "title,
                // subtitle"; all styling arguments are left as zeros and nulls.
                i1.v8_2.b(
                    titleText,
                    u2.m_2.b(modifier, false, semanticsBlock as (u2.v_2) -> Unit),
                    0L, 0L, null, null, null,
                    0L, null, null,
                    0L, 0, false,
                    0, 0, null, null,
                    composer,
                    0, 0, 131068
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k1.z_2
                    if (composerImpl.C()) {
                        composerImpl.W()
                        return
                    }
                }
                val horizontalAlignment = HorizontalAlignments.E0
                val titleText = title
                val subtitleText = subtitle
                val composerImpl = composer as k1.z_2
                composerImpl.b0(-483455358)
                val measurePolicy = u0.w_2.a(u0.i_2.c, horizontalAlignment, composerImpl)
                composerImpl.b0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val nodeFactory = p2.g_2.b
                val materialized = androidx.compose.ui.layout.a_2.n(modifier)
                // When composerImpl.a is not a k1.d_2, sr.i0_2.A0() runs and a
                // NullPointerException follows, so the code below runs only with that type.
                if (composerImpl.a !is k1.d_2) {
                    sr.i0_2.A0()
                    throw NullPointerException()
                }
                composerImpl.e0()
                // When M is true a new node is created from nodeFactory; otherwise p0() runs
                // instead.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                zl.b_2.E1(composerImpl, measurePolicy, p2.g_2.f)
                zl.b_2.E1(composerImpl, localMap, p2.g_2.e)
                val setKeyHash = p2.g_2.i
                // The key hash is written only when M is true or F() differs from
                // compositeKeyHash.
                if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
                    a0.i1_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                a0.i1_2.y(0, materialized, k1.q2_2(composerImpl), composerImpl, 2058660585)
                TextComposables.f(titleText, null, TextStyleTokens.Title1, 0, null, 0L, null, composerImpl, 384, 122)
                // The spacer between the two texts takes modifier with 4 applied by d_2.f.
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.d_2.f(modifier, 4),
                    composerImpl,
                    6
                )
                // The subtitle differs from the title in its body style and its Secondary colour
                // token.
                TextComposables.f(
                    subtitleText,
                    null,
                    TextStyleTokens.Body3Regular,
                    0,
                    TextColorToken.Secondary,
                    0L,
                    null,
                    composerImpl,
                    24960,
                    106
                )
                // Runs after both texts, ending the sequence on composerImpl that started with the
                // b0 calls above.
                a0.i1_2.B(composerImpl, false, true, false, false)
            }
        }
    }
}
