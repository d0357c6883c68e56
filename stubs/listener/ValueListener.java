// Stands in for the camera library's listener of observed values under a renamed name.
package listener;

public interface ValueListener {
    void onValue(Object value);
}
