package app.gesture;

/**
 * Where a tap sequence stands: waiting for a tap, or holding the instants of the taps so far.
 */
public abstract class GestureState {
}
