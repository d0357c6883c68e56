package state;

/**
 * Where a session is in its life.
 */
public enum SessionState {
    OPEN,
    CLOSED
}
