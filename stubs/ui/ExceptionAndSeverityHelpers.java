// Stands in for a renamed Kotlin standard-library exception helper bag under a humanized name; also the logging library's level-to-severity step.
package ui;

public final class ExceptionAndSeverityHelpers {
    private ExceptionAndSeverityHelpers() {
    }

    /** Adds other to error's suppressed exceptions, unless they are the same. */
    public static void addSuppressed(Throwable error, Throwable other) {
        wp.s_2.J(error, other);
    }

    /** The logging library's severity of an app log level: the one of the same name. */
    public static co.touchlab.kermit.Severity toSeverity(app.processing.ErrorCode level) {
        return co.touchlab.kermit.Severity.valueOf(level.name());
    }
}
