// Stands in for the logging library's logger config under another name: the least level that is written.
package app.logging;

public final class LoggerConfig {
    public final LogLevel minLevel;

    public LoggerConfig(LogLevel minLevel) {
        this.minLevel = minLevel;
    }
}
