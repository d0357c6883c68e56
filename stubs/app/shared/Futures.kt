// Stands in for the camera library's future helpers under another name.
package app.shared

import app.async.PendingResult

object Futures {
    @JvmStatic
    fun immediateFuture(value: Any?): PendingResult<Any?> = app.futureutils.Futures.immediateFuture(value)
}
