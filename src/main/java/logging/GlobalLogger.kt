package logging

import app.processing.ErrorCode

/**
 * Writes the app's log entries through the logging library's global logger.
 */
object GlobalLogger {
    /** The logging library's global logger, writing every level. */
    @JvmField
    val holder = LoggerHolder(LoggerImpl(LogLevel.Verbose))

    /** Logs message with cause's stack trace at the given level through the global logger. */
    @JvmStatic
    fun error(cause: Throwable, tag: String, message: String, priority: ErrorCode) {
        holder.log(LogLevel.valueOf(priority.name), tag, message, cause)
    }
}
