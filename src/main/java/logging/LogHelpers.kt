package logging

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onFailure

/** Writes message at level through the app's logger when the level is enabled. */
inline fun log(level: LogLevel, cause: Throwable? = null, message: () -> String) {
    val logger = GlobalLogger.holder
    if (logger.config.minSeverity <= level) logger.log(level, LogTag.tag, message(), cause)
}

/** Logs the error of a failed result, then gives the result back. */
inline fun <V, E> Result<V, E>.logFailure(level: LogLevel = LogLevel.Warn, crossinline message: () -> String): Result<V, E> =
    onFailure { log(level, it as? Throwable) { "${message()}: $it" } }
