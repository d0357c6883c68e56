// Stands in for the result library's coroutine binding scope: run gives a success's value or leaves the binding.
package binding

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Thrown by CoroutineBindingScope.run to leave the binding; the gate keeps the failure. */
class WalletException : Exception(null, null, false, false)

class CoroutineBindingScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
    private var error: Any? = null

    fun run(result: outcome.Result<*, *>): Any? = when (result) {
        is outcome.Success<*, *> -> result.value
        is outcome.Failure<*, *> -> {
            error = result.error
            throw WalletException()
        }
        else -> throw IllegalStateException("not a result: $result")
    }

    /** The success's value, or leaves the binding keeping the failure. */
    @Suppress("UNCHECKED_CAST")
    fun <V> enter(result: outcome.Result<V, *>): V = run(result) as V

    /** The failure that left the binding, as the binding's result. */
    @Suppress("UNCHECKED_CAST")
    fun <E> abort(): app.result.Failure<E> = app.result.Failure(error as E)

    /** The failure that left the binding. */
    fun failure(): result.Outcome = result.Failure(error)

    /** enter under another name. */
    fun <V> resolve(result: outcome.Result<V, *>): V = enter(result)

    /** abort under another name. */
    fun <E> fallback(): app.result.Failure<E> = abort()

    /** The success's value of the renamed package's result, or leaves the binding keeping the failure. */
    fun <V> bind(result: result.Result<V, *>): V = when (result) {
        is result.Success -> result.value
        is result.Failure -> {
            error = result.error
            throw WalletException()
        }
    }

    /** enter under the name the token writer uses. */
    fun <V> trySend(result: outcome.Result<V, *>): V = enter(result)
}
