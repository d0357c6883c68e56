// Stands in for the logging library's global logger: its config, and entries written to the platform log.
package logging;

import android.util.Log;

public class LoggerHolder {
    public final LoggerImpl config;

    public LoggerHolder(LoggerImpl config) {
        this.config = config;
    }

    public void log(LogLevel level, String tag, String message, Throwable error) {
        Log.println(Log.VERBOSE + level.ordinal(), tag, error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }
}
