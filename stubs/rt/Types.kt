// Stands in for the Kotlin reflection library's types under shrunk names: type arguments, simple types, the types a
// substitutor works on, and a lazily computed type.
package rt

/** A type argument: whether it is a star, its Java type and its variance. */
interface c1_2 {
    fun d(): Boolean

    fun b(): java.lang.reflect.Type

    fun c(): Enum<*>
}

interface d0_2

interface f_2

interface j_2 {
    fun d(): Any?
}

interface n1_2 {
    fun C0(substitutor: st.i_2): Any?
}

class b0_2(@JvmField val B: () -> Any?)
