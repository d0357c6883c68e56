// Stands in for the logging library's global logger: its config, and entries written to the platform log and to its log writers.
package logging;

import android.util.Log;
import java.util.List;

public class LoggerHolder {
    public final LoggerImpl config;
    private volatile List<LogWriter> writers = List.of();

    public LoggerHolder(LoggerImpl config) {
        this.config = config;
    }

    /** The writers that take each entry besides the platform log, in place of those set before. */
    public void setLogWriters(LogWriter... writers) {
        this.writers = List.of(writers);
    }

    public void log(LogLevel level, String tag, String message, Throwable error) {
        Log.println(Log.VERBOSE + level.ordinal(), tag, error == null ? message : message + '\n' + Log.getStackTraceString(error));
        for (LogWriter writer : writers) {
            writer.log(level, tag, message, error);
        }
    }

    /** Adds a writer after those already set. */
    public void addLogWriter(LogWriter writer) {
        java.util.ArrayList<LogWriter> all = new java.util.ArrayList<>(writers);
        all.add(writer);
        this.writers = List.copyOf(all);
    }
}
