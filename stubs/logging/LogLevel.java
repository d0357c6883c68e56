// Stands in for the logging library's level of a message.
package logging;

public enum LogLevel {
    Verbose, Debug, Info, Warn, Error, Assert
}
