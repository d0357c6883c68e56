// Maps the app's log level to the logging library's, for Kotlin callers.
package app.ui

import app.processing.ErrorCode

fun ErrorCode.toLogLevel(): logging.LogLevel = composables.LogLevels.toLogLevel(this)
