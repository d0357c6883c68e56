// Stands in for the Kotlin reflection library's class id under a shrunk name: the class's qualified name.
package gt

class c_2(val fqName: String) {
    fun c(): String = fqName

    companion object {
        /** The id of a class, or null for what is not a class. */
        @JvmStatic
        fun f(declaration: Any?): c_2? = (declaration as? Class<*>)?.let { c_2(it.name) }
    }
}
