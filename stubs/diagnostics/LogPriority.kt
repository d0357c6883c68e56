// Stands in for the logging library's message priority under a renamed package.
package diagnostics

enum class LogPriority { Verbose, Debug, Info, Warn, Error, Assert }
