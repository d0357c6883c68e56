// Stands in for the logging library's mapping of a priority to its level.
package mapping

fun diagnostics.LogPriority.toLogLevel(): logging.LogLevel = logging.LogLevel.values()[ordinal]
