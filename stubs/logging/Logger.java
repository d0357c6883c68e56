// Stands in for the app's logging library's logger.
package logging;

public class Logger {
    /** The levels that callers name through the logger. */
    public static final LogLevel Error = LogLevel.Error;
    public static final LogLevel Warn = LogLevel.Warn;
}
