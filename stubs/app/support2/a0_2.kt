// Stands in for the reflection library's type projection and variance under shrunk names: a variance and a type, or a star.
package app.support2

enum class b0_2 { INVARIANT, IN, OUT }

data class a0_2(val variance: b0_2?, val type: vr.o1_2?) {
    companion object {
        /** The star projection. */
        @JvmField
        val c = a0_2(null, null)
    }
}
