// Stands in for the logging library's shared logger under its shrunk name.
package ke;

public final class g_2 {
    public static final logs.Logger b = logs.Logs.logger;

    private g_2() {
    }
}
