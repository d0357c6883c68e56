// Stands in for the Kotlin reflection library's deserialized class scope under a shrunk name: its context and owner.
package pt

class j_2(@JvmField val s0: Context, @JvmField val D0: Any?) {
    class Context(@JvmField val q: Any?)
}
