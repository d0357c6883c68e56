// Stands in for the logging library's level-to-severity step and the result library's value-or-null under renamed names.
package extensions

import logging.LogLevel

/** The logger's severity for a level: the stand-in logger takes levels as severities. */
fun toSeverity(level: LogLevel): LogLevel = level

/** A success's value, or null for a failure. */
fun valueOrNull(outcome: outcome.Outcome): Any? = (outcome as? outcome.Success<*, *>)?.value
