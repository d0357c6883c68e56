// Stands in for the logging library's shared logger.
package logs;

public final class Logs {
    public static final Logger logger = new Logger(new LogConfig(severities.Severity.Verbose));

    private Logs() {
    }
}
