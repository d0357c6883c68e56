// Stands in for the logging library's logger: it keeps each entry it is given and writes it through the global logger.
package logs;

import java.util.ArrayList;
import java.util.List;

public final class Logger {
    public final Object config;
    public final Object a;
    public final List<String> entries = new ArrayList<>();

    public Logger(LogConfig config) {
        this.config = config;
        this.a = config;
    }

    public void log(severities.Severity severity, String tag, String message, Throwable throwable) {
        entries.add(severity + " " + tag + ": " + message + (throwable == null ? "" : " (" + throwable.getMessage() + ")"));
        logging.GlobalLogger.holder.log(logging.LogLevel.valueOf(severity.name()), tag, message, throwable);
    }

    /** log under its shrunk name. */
    public void a(severities.Severity severity, String tag, String message, Throwable throwable) {
        log(severity, tag, message, throwable);
    }
}
