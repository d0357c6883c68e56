// Stands in for a renamed string-building helper.
package bi

object StringConcat {
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}
