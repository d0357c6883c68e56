/*
 * Fills a label target from two strings, chosen by kind. Kind 0 writes "first, second" to a
 * u2.v_2, kind 1 binds the strings at indices 0 and 1 of a d6.g_2, and every other kind goes to
 * defineSemantics on an rs.o_2.
 */
package app.sheets

import kotlin.jvm.internal.Lambda

class LabelSemantics(
    @JvmField val kind: Int,
    @JvmField val firstText: String,
    @JvmField val secondText: String,
) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Kinds 2 to 5 start with a(first, rs.i_2.b) and end with c(first, ...), differing in the
     * constants given with second. Kind 6 and the fallback differ only in the constant passed with
     * first.
     */
    fun defineSemantics(semantics: rs.o_2) {
        val second = secondText
        val first = firstText
        when (kind) {
            2 -> {
                semantics.a(first, rs.i_2.b)
                semantics.a(second, rs.i_2.b, rs.i_2.b, rs.i_2.a, rs.i_2.a)
                semantics.c(first, rs.i_2.a)
            }
            3 -> {
                semantics.a(first, rs.i_2.b)
                semantics.a(second, rs.i_2.b, rs.i_2.b, rs.i_2.b)
                semantics.c(first, rs.i_2.b)
            }
            4 -> {
                semantics.a(first, rs.i_2.b)
                semantics.a(second, rs.i_2.b, rs.i_2.b, rs.i_2.c, rs.i_2.a)
                semantics.c(first, rs.i_2.a)
            }
            5 -> {
                semantics.a(first, rs.i_2.b)
                semantics.a(first, rs.i_2.c)
                semantics.a(second, rs.i_2.b, rs.i_2.c, rs.i_2.c, rs.i_2.a)
                semantics.c(first, rs.i_2.a)
            }
            6 -> {
                semantics.a(first, rs.i_2.c)
                semantics.c(second, rs.i_2.b, rs.i_2.c)
            }
            else -> {
                semantics.a(first, rs.i_2.a)
                semantics.c(second, rs.i_2.b, rs.i_2.c)
            }
        }
    }

    /**
     * The argument is cast by kind, so a target of the wrong type throws ClassCastException.
     */
    override fun invoke(it: Any?): Any {
        val second = secondText
        val first = firstText
        when (kind) {
            0 -> {
                val receiver = it as u2.v_2
                u2.s_2.d(receiver, "$first, $second")
            }
            1 -> {
                val statement = it as d6.g_2
                statement.f(0, first)
                statement.f(1, second)
            }
            else -> defineSemantics(it as rs.o_2)
        }
        return Unit
    }
}
