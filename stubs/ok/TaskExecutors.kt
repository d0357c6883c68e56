// Stands in for the Play Services task library's executors: the stand-in's tasks run where they are started.
package ok

import java.util.concurrent.Executor

object TaskExecutors {
    @JvmField
    val DEFAULT: Executor = Executor { it.run() }
}
