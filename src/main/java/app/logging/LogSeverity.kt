package app.logging

/** The log level under the name cloud backup reading gives it. */
typealias LogSeverity = logging.LogLevel

fun logThrowable(severity: LogSeverity, message: String, throwable: Throwable) = logging.log(severity, throwable) { message }
