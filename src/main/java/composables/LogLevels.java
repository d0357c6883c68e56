package composables;

import app.processing.ErrorCode;
import logging.LogLevel;

/**
 * Maps the app's log levels to the logging library's.
 */
public final class LogLevels {
    private LogLevels() {
    }

    public static LogLevel toLogLevel(ErrorCode level) {
        return LogLevel.valueOf(level.name());
    }
}
