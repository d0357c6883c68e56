// Stands in for the logging library's global logger under another name: its config, and entries handed to the served library's global logger, which writes them through its log writers.
package logging;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

public class LoggerHolder {
    public final LoggerImpl config;

    public LoggerHolder(LoggerImpl config) {
        this.config = config;
    }

    public void log(LogLevel level, String tag, String message, Throwable error) {
        Logger.Companion.log(Severity.valueOf(level.name()), tag, error, message);
    }
}
