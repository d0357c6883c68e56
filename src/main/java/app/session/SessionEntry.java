package app.session;

/**
 * The entry a suspended perform keeps across its suspension.
 */
public interface SessionEntry {
}
