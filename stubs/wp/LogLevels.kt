// Stands in for the logging library's level mapping under another name.
package wp

import app.processing.ErrorCode

object LogLevels {
    @JvmStatic
    fun toLogLevel(code: ErrorCode): logging.LogLevel = composables.LogLevels.toLogLevel(code)
}
