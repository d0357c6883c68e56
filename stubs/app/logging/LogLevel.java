// Stands in for the logging library's level of a message under another name: the levels of logging.LogLevel, in its order.
package app.logging;

public enum LogLevel {
    Verbose, Debug, Info, Warn, Error, Assert
}
