// Stands in for the Kotlin reflection library's type substitutor and its lazily computed arguments under shrunk names.
package st

fun interface i_2 {
    fun a(type: ut.f_2): Any?
}

class l_2(@JvmField val e: zq.g_2<*>)
