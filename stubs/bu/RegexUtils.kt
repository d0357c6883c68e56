// Stands in for a renamed Kotlin standard-library text helper bag.
package bu

object RegexUtils {
    /** The text without its first n characters. */
    @JvmStatic
    fun drop(n: Int, text: String): String = text.drop(n)
}
