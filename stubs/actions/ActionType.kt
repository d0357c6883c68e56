// Stands in for the monitoring SDK's internal-log messages under a renamed name: each gives its text.
package actions

enum class ActionType(private val text: String) : () -> String {
    HASHING("SHA-256 is not available on this device");

    override fun invoke(): String = text
}
