package events;

/**
 * A provider a session holds.
 */
public interface EventAction {
}
