package app.logging

import app.processing.ErrorCode

object LogLevelMapping {
  /** The logging library's severity of an app log level. */
  fun toSeverity(code: ErrorCode): severities.Severity = severity.toSeverity(wp.LogLevels.toLogLevel(code))
}
