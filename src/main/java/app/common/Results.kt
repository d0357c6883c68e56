package app.common

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrThrow

/** The value of [result]; its error is thrown. */
fun <V> unwrap(result: Result<V, Throwable>): V = result.getOrThrow()
