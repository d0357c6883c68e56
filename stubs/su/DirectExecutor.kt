// Stands in for the coroutines-for-tasks library's direct executor.
package su

import java.util.concurrent.Executor

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
