// Stands in for the camera library's logger.
package app.diagnostics

import android.util.Log

object CameraLogger {
    @JvmStatic
    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
