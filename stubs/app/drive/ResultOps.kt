// Stands in for the result library's helpers that the drive code calls: catching, mapping, a binding that
// stops at the first failure, and logging a failure.
package app.drive

import outcome.Failure
import outcome.Success
import kotlin.coroutines.cancellation.CancellationException

inline fun <V> catchingResult(block: () -> V): outcome.Result<V, Throwable> =
    try {
        Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(e)
    }

inline fun <V, E, U> outcome.Result<V, E>.map(transform: (V) -> U): outcome.Result<U, E> =
    if (this is Success) Success(transform(value)) else this as Failure<U, E>

inline fun <V, E, F> outcome.Result<V, E>.mapFailure(transform: (E) -> F): outcome.Result<V, F> =
    if (this is Failure) Failure(transform(error)) else this as Success<V, F>

inline fun <V, E> outcome.Result<V, E>.logFailure(level: logging.LogLevel, message: () -> String): outcome.Result<V, E> {
    if (this is Failure) {
        val logger = logging.GlobalLogger.holder
        if (logger.config.minSeverity <= level) logger.log(level, logging.LogTag.tag, message(), error as? Throwable)
    }
    return this
}

class ResultBinding {
    var failure: Throwable? = null

    fun <V> outcome.Result<V, Throwable>.bind(): V {
        if (this is Success) return value
        failure = (this as Failure).error
        throw outcome.ResultException.INSTANCE
    }
}

/** Runs block; the first failure it binds becomes the result. */
suspend fun <V> suspendInterruptable(block: suspend ResultBinding.() -> V): outcome.Result<V, Throwable> {
    val binding = ResultBinding()
    return try {
        Success(binding.block())
    } catch (e: outcome.ResultException) {
        Failure(binding.failure ?: throw e)
    }
}
