// Stands in for the camera library's set of device quirks.
package app.quirks

class QuirkSet(private val quirks: List<Any> = emptyList()) {
    fun contains(type: Class<*>): Boolean = quirks.any { type.isInstance(it) }
}
