// Stands in for the monitoring SDK's buffered event under a renamed name: its name and when it happened.
package geometry;

public class BufferedEvent {
    public final String name;
    public final long timeMs;

    public BufferedEvent(String name, long timeMs) {
        this.name = name;
        this.timeMs = timeMs;
    }
}
