// Stands in for the result library under a renamed package: a value (Success) or an error (Failure).
package result

sealed class Result<out V, out E> {
    /** Runs action on the error, then gives this result back. */
    inline fun onFailure(action: (E) -> Unit): Result<V, E> {
        if (this is Failure) action(error)
        return this
    }

    inline fun <F> mapError(transform: (E) -> F): Result<V, F> = when (this) {
        is Success -> this
        is Failure -> Failure(transform(error))
    }

    inline fun <U> map(transform: (V) -> U): Result<U, E> = when (this) {
        is Success -> Success(transform(value))
        is Failure -> this
    }
}

data class Success<out V>(val value: V) : Result<V, Nothing>()

data class Failure<out E>(val error: E) : Result<Nothing, E>()

/** mapError for callers that import it. */
inline fun <V, E, F> Result<V, E>.mapError(transform: (E) -> F): Result<V, F> = when (this) {
    is Success -> this
    is Failure -> Failure(transform(error))
}

/** Runs action on the value, then gives this result back. */
inline fun <V, E> Result<V, E>.onSuccess(action: (V) -> Unit): Result<V, E> {
    if (this is Success) action(value)
    return this
}
