// Stands in for the logging library's level-to-severity mapping.
package severities;

public final class SeverityMapping {
    private SeverityMapping() {
    }

    public static Severity fromLevel(logging.LogLevel level) {
        return Severity.valueOf(level.name());
    }
}
