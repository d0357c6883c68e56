// Stands in for kotlinx.serialization's Json and its alternative-names annotation under shrunk names.
package bv

/** A Json format: its configuration (a.m: whether enum names are read case-insensitively). */
class c_2(@JvmField val a: Configuration) {
    class Configuration(@JvmField val m: Boolean)
}

/** An element's alternative names. */
interface r_2 {
    fun names(): Array<String>?
}
