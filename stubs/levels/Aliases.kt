// Stands in for the logging library's level under another renamed name.
package levels

typealias LogLevel = logging.LogLevel
