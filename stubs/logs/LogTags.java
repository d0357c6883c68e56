// Stands in for the logging library's default tag.
package logs;

public final class LogTags {
    public static final String defaultTag = "";

    private LogTags() {
    }
}
