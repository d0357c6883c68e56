// Stands in for the reflection library's function, Java-type lambda and JVM-signature helper under shrunk names.
package vr

/** A function of a class: its container and its JVM signature. */
class h0_2(@JvmField val Z: Container, @JvmField val o0: String) {
    interface Container {
        /** The constructors. */
        fun k(): Collection<*>

        /** The functions of a name. */
        fun l(name: zs.f_2): Collection<*>
    }
}

/** The Java type of a wrapped type. */
class n1_2(val owner: o1_2, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = owner.h()
}

object v1_2 {
    /** A member's JVM signature. */
    class Signature(private val text: String) {
        fun p(): String = text
    }

    @JvmStatic
    fun c(member: bs.x_2): Signature = Signature(member.toString())
}
