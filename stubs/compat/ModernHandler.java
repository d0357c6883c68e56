// Stands in for the window-insets library's handler for API 30 and later under a renamed name.
package compat;

public class ModernHandler {
    public final host.Host host;

    public ModernHandler(host.Host host) {
        this.host = host;
    }
}
