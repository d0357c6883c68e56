// Stands in for the event-transport library's logging helpers.
package app.log

import android.util.Log

object TransportLogging {
    @JvmStatic
    fun tagFor(tag: String): String = "TRuntime.$tag"

    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable) {
        Log.e(tagFor(tag), message, error)
    }

    @JvmStatic
    fun logDebug(tag: String, format: String, arg: Any?) {
        // Logs without the library's isLoggable check on the debug level.
        Log.d(tagFor(tag), String.format(format, arg))
    }
}
