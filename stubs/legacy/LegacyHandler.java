// Stands in for the window-insets library's handler for older APIs under a renamed name.
package legacy;

public class LegacyHandler {
    public final host.Host host;

    public LegacyHandler(host.Host host, int kind) {
        this.host = host;
    }
}
