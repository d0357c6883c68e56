// Stands in for the logging library's logger config: the least severity that is written.
package logging;

public class LoggerImpl {
    public final LogLevel minSeverity;

    public LoggerImpl(LogLevel minSeverity) {
        this.minSeverity = minSeverity;
    }

    /** The same least severity, under the name other callers read. */
    public LogLevel getMinLevel() {
        return minSeverity;
    }
}
