// Stands in for the camera library's precondition helpers.
package app.checks

object NullChecks {
    @JvmStatic
    fun <T> requireNonNull(value: T?): T = value ?: throw NullPointerException()
}
