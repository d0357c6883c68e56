// Stands in for the monitoring SDK's telemetry event identity under a shrunk name: its text is its parts.
package ei;

public final class c_2 {
    public final String kind;
    public final String message;

    public c_2(String kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public String toString() {
        return kind + ": " + message;
    }
}
