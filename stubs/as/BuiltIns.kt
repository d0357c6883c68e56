// Stands in for the Kotlin reflection library's built-ins under shrunk names: the built-in types of a module, the JVM
// built-ins, the function-interface factory and its class scope.
package `as`

interface i_2 {
    /** The module that holds the built-ins. */
    fun l(): bs.m_2

    /** The type Any. */
    fun f(): js.a0_2

    /** The built-in class of a name. */
    fun j(name: Any?): bs.g_2
}

/** The JVM built-ins over a module, with how their settings are computed. */
class p_2(val module: bs.m_2, val storageManager: qt.t_2, val computeSettings: () -> Any?) {
    class Settings(@JvmField val a: bs.m_2)

    fun c(): Settings = Settings(module)
}

/** The function-interface factory of a module: the module, how the container is found, and the class and package names. */
class f_2(@JvmField val a: bs.m_2, @JvmField val b: (bs.m_2) -> Any?) {
    companion object {
        @JvmField
        val g: Any = "Cloneable"

        @JvmField
        val h: Any = "kotlin.Cloneable"
    }
}

/** The member scope of a built class. */
class a_2(val storageManager: qt.t_2, val owner: es.n_2)
