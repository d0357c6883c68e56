// Stands in for the Kotlin reflection library's JVM descriptor helper under a shrunk name: L<internal name>; of a qualified name.
package ys

object b_2 {
    @JvmStatic
    fun b(fqName: Any?): String = "L" + fqName.toString().replace('.', '/') + ";"
}
