// Stands in for the camera library's state callback under a renamed name.
package state;

public interface StateListener {
    void onState(int state);
}
