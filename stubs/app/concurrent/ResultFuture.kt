// Stands in for the futures library's listenable future: settled once with a value or an error.
package app.concurrent

class ResultFuture : app.async.PendingResult<Any?> {
    @Volatile var value: Any? = null
        private set
    @Volatile var error: Throwable? = null
        private set
    @Volatile override var isDone = false
        private set

    @Synchronized
    fun complete(value: Any?, error: Throwable?): Boolean {
        if (isDone) return false
        this.value = value
        this.error = error
        isDone = true
        return true
    }
}
