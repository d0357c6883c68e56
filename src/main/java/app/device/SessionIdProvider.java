package app.device;

/**
 * Gives the id of the current app session.
 */
public interface SessionIdProvider {
    String getSessionId();
}
