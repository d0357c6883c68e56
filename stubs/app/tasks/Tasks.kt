// Stands in for the play-services task library: a task's state, and its listener and continuation callbacks.
package app.tasks

/**
 * Settles once under lock; listeners queued before that run on their executors afterwards, later
 * ones at once, and continueWithTask passes a chained task's outcome on.
 */
class PendingResult {
    @JvmField val lock = Any()
    @JvmField var complete = false
    @JvmField var canceled = false
    @JvmField var exception: Exception? = null
    @JvmField var result: Any? = null
    private val listeners = mutableListOf<Pair<java.util.concurrent.Executor, ok.d_2>>()

    fun isComplete(): Boolean = synchronized(lock) { complete }

    val isCanceled: Boolean
        get() = synchronized(lock) { canceled }

    fun exception(): Exception? = synchronized(lock) { exception }

    /**
     * Gives the stored result unchecked, null while pending, unlike Play Services' getResult,
     * which throws when incomplete or failed.
     */
    fun result(): Any? = synchronized(lock) { result }

    /** Settles the task once; later calls are ignored. Listeners then run. */
    fun settle(value: Any?, error: Exception?, wasCanceled: Boolean) {
        val toRun = synchronized(lock) {
            if (complete) return
            result = value
            exception = error
            canceled = wasCanceled
            complete = true
            listeners.toList().also { listeners.clear() }
        }
        toRun.forEach { (executor, listener) -> executor.execute { listener.d(ok.n_2(value, error, wasCanceled)) } }
    }

    /** The task that continuation gives for this one once it is complete (a failure of the continuation fails it). */
    fun continueWithTask(executor: java.util.concurrent.Executor, continuation: TaskContinuation): PendingResult {
        val next = PendingResult()
        addOnCompleteListener(executor, ok.d_2 {
            try {
                val task = continuation.getResult(this) as PendingResult
                task.addOnCompleteListener(executor, ok.d_2 { done -> next.settle(done.f(), done.e(), done.d) })
            } catch (e: Exception) {
                next.settle(null, e, false)
            }
        })
        return next
    }

    fun addOnCompleteListener(executor: java.util.concurrent.Executor, listener: ok.d_2): PendingResult {
        val runNow = synchronized(lock) {
            if (!complete) listeners.add(executor to listener)
            complete
        }
        if (runNow) executor.execute { listener.d(ok.n_2(result, exception, canceled)) }
        return this
    }

    companion object {
        @JvmStatic
        fun succeeded(value: Any?): PendingResult = PendingResult().also { it.settle(value, null, false) }

        @JvmStatic
        fun failed(error: Exception): PendingResult = PendingResult().also { it.settle(null, error, false) }
    }
}

interface TaskCompleteListener {
    fun onEvent(n0: PendingResult)
}

interface TaskContinuation {
    fun getResult(n0: PendingResult): Any?
}

class TaskExecutionException(cause: Throwable) : RuntimeException(cause)
