// Stands in for the concurrent-futures library: a completer that settles its future once, and the resolver callback.
package app.futures

import app.concurrent.ResultFuture

open class Completer(@JvmField val future: ResultFuture = ResultFuture()) {
    /** False when the future was already settled. */
    fun set(value: Any?): Boolean = future.complete(value, null)

    fun setException(error: Throwable): Boolean = future.complete(null, error)
}

interface FutureResolver {
    fun attachCompleter(bVar: Completer): String
}
