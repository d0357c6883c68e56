package logging

import android.util.Log
import app.processing.ErrorCode

/**
 * Writes the app's log entries to the platform log.
 */
object Logger2 {
    /** The logging library's global logger, writing every level. */
    @JvmField
    val holder = LoggerHolder(LoggerImpl(LogLevel.Verbose))

    /** Logs message with cause's stack trace at the given level (Verbose is the platform's 2). */
    @JvmStatic
    fun error(cause: Throwable, tag: String, message: String, priority: ErrorCode) {
        Log.println(Log.VERBOSE + priority.ordinal, tag, message + '\n' + Log.getStackTraceString(cause))
    }
}
