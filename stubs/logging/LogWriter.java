// Stands in for the logging library's log writer: where the global logger hands each entry it writes.
package logging;

public interface LogWriter {
    void log(LogLevel level, String tag, String message, Throwable error);
}
