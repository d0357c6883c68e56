// Stands in for the Kotlin reflection library's name under a shrunk name.
package zs

data class f_2(val identifier: String) {
    companion object {
        @JvmStatic
        fun e(identifier: String): f_2 = f_2(identifier)
    }
}
