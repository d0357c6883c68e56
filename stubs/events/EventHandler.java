// Stands in for a library's event handler under a renamed name: the listener events are handed to.
package events;

import java.util.function.Consumer;

public class EventHandler {
    public final Consumer<Object> listener;

    public EventHandler(Consumer<Object> listener) {
        this.listener = listener;
    }
}
