// Stands in for a settings library's value listener under a renamed name: its key, the last value it saw, and the callback.
package listeners;

public abstract class Listener {
    public final Object key;
    public Object lastValue;

    protected Listener(Object key) {
        this.key = key;
    }

    public abstract void onValueChanged(Object key, Object value);
}
