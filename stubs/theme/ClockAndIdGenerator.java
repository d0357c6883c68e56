// Stands in for the platform clock and the random id generator, merged under one renamed name.
package theme;

import java.util.UUID;
import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;

public final class ClockAndIdGenerator implements Clock {
    @Override
    public Instant now() {
        return Clock.System.INSTANCE.now();
    }

    public String nextId() {
        return UUID.randomUUID().toString();
    }

    public String generateId() {
        return nextId();
    }
}
