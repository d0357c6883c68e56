package logging;

/**
 * The tag the app's log entries are written under.
 */
public final class LogTag {
    public static final String tag = "App";

    private LogTag() {
    }
}
