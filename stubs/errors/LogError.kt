// Stands in for the monitoring SDK's internal-log call under a renamed name: the entry goes to the logger.
package errors

import errorlog.ErrorLogger
import errortypes.ErrorKind

fun logError(logger: ErrorLogger, level: Int, kind: ErrorKind, message: () -> String, error: Throwable?) {
    logger.entries.add(ErrorLogger.Entry(level, kind, message(), error))
}
