// Stands in for the encoding library's exception base (unchecked here, as Kotlin throws it).
package events;

public class EventAdapter extends RuntimeException {
    public EventAdapter(String message) {
        super(message);
    }

    public EventAdapter(String message, Throwable cause) {
        super(message, cause);
    }
}
