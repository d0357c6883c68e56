// Stands in for the work scheduler library's logger: tags and debug lines written to the Android log.
package work;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    /** The log tag for a component name. */
    public static String tagFor(String name) {
        return name;
    }

    /** The shared logger. */
    public static Logger get() {
        return INSTANCE;
    }

    /** Writes a debug line under the tag. */
    public void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
