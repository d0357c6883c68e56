// Stands in for the camera library's future helpers.
package app.futureutils

import app.concurrent.ResultFuture
import app.futures.Completer
import java.util.concurrent.Executor

object Futures {
    @JvmStatic
    fun immediateFuture(value: Any?): ResultFuture = ResultFuture().also { it.complete(value, null) }

    /** Passes the source's outcome on to the completer once it is settled (the stand-in's futures settle at once). */
    @JvmStatic
    fun propagate(cancelPropagates: Boolean, source: ResultFuture, completer: Completer, executor: Executor) {
        executor.execute {
            if (source.isDone) {
                val error = source.error
                if (error != null) completer.setException(error) else completer.set(source.value)
            }
        }
    }
}
