// Stands in for the Kotlin reflection library's inline-class check under a shrunk name.
package ct

object i_2 {
    /** Whether the declaration is an inline (value) class. */
    @JvmStatic
    fun c(declaration: Any?): Boolean = (declaration as? Class<*>)?.isAnnotationPresent(JvmInline::class.java) == true
}
