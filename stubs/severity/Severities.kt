// Stands in for the logging library's level-to-severity step under another renamed name.
package severity

fun toSeverity(level: logging.LogLevel): severities.Severity = severities.SeverityMapping.fromLevel(level)
