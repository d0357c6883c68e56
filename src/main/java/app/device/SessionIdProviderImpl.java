package app.device;

import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;
import theme.ClockAndIdGenerator;

/**
 * Keeps the session id; app.http.pipeline.SessionLifecycleObserver replaces it after the app was
 * away long enough.
 */
public final class SessionIdProviderImpl implements SessionIdProvider {
    public final Clock clock;
    public final ClockAndIdGenerator idGenerator;
    public String sessionId;
    /** When the app last stopped, or null while it runs. */
    public Instant stoppedAt;

    public SessionIdProviderImpl(Clock clock, ClockAndIdGenerator idGenerator) {
        this.clock = clock;
        this.idGenerator = idGenerator;
        this.sessionId = idGenerator.nextId();
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }
}
