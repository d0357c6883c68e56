// Stands in for the logging library's global logger holder under another name.
package app.logging;

public final class LoggerHolder {
    public static final LoggerImpl logger = LoggerImpl.INSTANCE;

    private LoggerHolder() {
    }
}
