// Stands in for the Kotlin reflection library's Java-resolver context under a shrunk name: its components (q), type-parameter
// resolver (A), lazy default-type qualifiers (B), containing type (C), and module (e()).
package app.camera2

class c_2(@JvmField val q: Any?, @JvmField val A: Any?, @JvmField val B: zq.g_2<*>?) {
    @JvmField
    var C: Any? = null

    var module: bs.m_2? = null

    fun e(): bs.m_2 = module ?: throw IllegalStateException("no module")
}
