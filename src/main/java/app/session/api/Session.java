/*
 * Defines a session that exposes a tag and its state and can be closed.
 */
package app.session.api;

import state.SessionState;

public interface Session
{
    public abstract String getTag();

    public abstract SessionState getState();

    public abstract void close();
}
