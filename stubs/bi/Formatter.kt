// Stands in for a renamed string-building helper.
package bi

object Formatter {
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}
