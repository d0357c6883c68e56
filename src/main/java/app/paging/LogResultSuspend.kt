/*
 * Runs the job's data source through its batch handler in batches of state.batchSize and logs the
 * outcome only when it is a zi.b_2. AppError failures log at Error, or at Info for a MinorError,
 * and any other failure logs at Error. The logged cause is the failure's own cause, or else a new
 * LogException built from the failure message. The log call runs only when the value held by the
 * logger compares at or below the chosen severity.
 */
package app.paging

import batching.processInBatches
import errors.AppError
import errors.MinorError
import logging.LogException
import logging.LogLevel
import messages.FailureMessage
import severity.toSeverity

class LogResultSuspend(val state: PageFetchJob) : suspend () -> Unit {

    override suspend fun invoke() {
        var result = processInBatches(state.dataSource, state.batchHandler, state.batchSize)
        val message = FailureMessage.INSTANCE
        // A zi.c_2 gives a null error, so the AppError check fails and the else branch runs; it
        // logs nothing there because result is not a zi.b_2.
        val error = when (result) {
            is zi.c_2 -> null
            is zi.b_2 -> result.b
        }
        if (error is AppError) {
            if (result is zi.b_2) {
                result = zi.b_2(error)
            }
            var level = LogLevel.Error
            if (result is zi.b_2) {
                val failure = result.b as AppError
                // Minor errors are logged as information.
                if (failure is MinorError) {
                    level = LogLevel.Info
                }
                val cause = failure.cause ?: LogException(message.invoke() as String, 0)
                val logger = ke.g_2.b
                val severity = toSeverity(level)
                val tag = ke.d_2.b
                val text = "${message.invoke()}. $failure"
                if ((logger.a as ke.e_2).a.compareTo(severity) <= 0) {
                    logger.a(severity, tag, text, cause)
                }
            }
        } else {
            val level = LogLevel.Error
            if (result is zi.b_2) {
                val failure = result.b as Throwable
                val cause = failure.cause ?: LogException(message.invoke() as String, 0)
                val logger = ke.g_2.b
                val severity = toSeverity(level)
                val tag = ke.d_2.b
                val text = "${message.invoke()}. $failure"
                if ((logger.a as ke.e_2).a.compareTo(severity) <= 0) {
                    logger.a(severity, tag, text, cause)
                }
            }
        }
    }
}
