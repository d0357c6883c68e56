package events;

/**
 * The kind of an event. No caller names a constant; the switch maps beside the continuations only
 * size their tables from it.
 */
public enum EventType {
}
