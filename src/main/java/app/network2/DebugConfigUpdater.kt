/*
 * Runs caller-supplied updates against the lazily resolved networking debug config queries and
 * returns the result unchanged. The queries object comes from serviceLazy on the first read of
 * service. updateConfig hands that object to the update lambda through a runCatching helper. On a
 * Failure it builds a log message and a cause, and logs only when the logger's minimum level is at
 * or below the error level.
 */
package app.network2

import app.database.queries.NetworkingDebugConfigQueries
import ui2.DispatchLambda
import app.lambda.SwitchedLambda
import app.logging.LogTag
import app.support2.AppLogger
import app.outcome.Failure
import app.outcome.Result
import app.processing.ErrorCode
import app.processing.ErrorException
import app.settings.DefaultSettingsStore
import app.settings.SettingsStore
import app.support2.SharedUtils
import app.text.StringConcat
import app.ui.LogLevelMapper

class DebugConfigUpdater(settings: DefaultSettingsStore) : DebugConfigService {
    val settings: SettingsStore = settings
    val serviceLazy: Lazy<Any?> = lazy(SwitchedLambda(11, this))
    val service: NetworkingDebugConfigQueries get() = serviceLazy.value as NetworkingDebugConfigQueries
    val gate = UpdateGate(false)

    suspend fun updateConfig(update: DispatchLambda): Result<Unit> {
        val result = SharedUtils.runCatchingWithDefaultUnit(service) {
            update(it)
        }

        if (result is outcome.Failure<*, *>) {
            val error = result.error as Throwable
            // When the error has no cause, a new ErrorException carrying the base message is
            // logged as the cause.
            val cause = error.cause ?: ErrorException("Error updating networking debug config.", 0)
            val code = ErrorCode.Error
            val logger = AppLogger.instance
            val level = LogLevelMapper.logLevelOf(code)
            val tag = LogTag.tag
            val message = StringConcat.concat("Error updating networking debug config.. ", error)
            (logger.config).minLevel.takeIf { it <= level }?.let { logger.log(level, tag, message, cause) }
        }

        @Suppress("UNCHECKED_CAST")
        return result as Result<Unit>
    }
}
