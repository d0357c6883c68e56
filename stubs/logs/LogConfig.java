// Stands in for the logging library's configuration: the least severity written.
package logs;

public final class LogConfig extends ke.e_2 {
    public final severities.Severity minSeverity;

    public LogConfig(severities.Severity minSeverity) {
        super(minSeverity);
        this.minSeverity = minSeverity;
    }
}
