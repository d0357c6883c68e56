// Stands in for the Play Services task library's executors: DEFAULT runs each command on a background thread of
// its own, so a task started on it completes after its caller has gone on.
package ok

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object TaskExecutors {
    @JvmField
    val DEFAULT: Executor = Executors.newCachedThreadPool { Thread(it, "task-executor").apply { isDaemon = true } }
}
