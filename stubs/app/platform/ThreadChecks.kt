// Stands in for the camera library's thread checks.
package app.platform

import android.os.Looper

object ThreadChecks {
    @JvmStatic
    fun checkMainThread() {
        check(Looper.getMainLooper().thread === Thread.currentThread()) { "Not in application's main thread" }
    }
}

/** The app-services SDK's app instance: its key. */
class AppInstance(private val key: String) {
    fun getKey(): String = key
}
