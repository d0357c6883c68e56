// Stands in for the date-time library's Instant factory under a renamed class.
package timezone;

import kotlinx.datetime.Instant;

public final class TimeConverter {
    private TimeConverter() {
    }

    public static Instant fromEpochSeconds(Instant.Companion companion, long seconds) {
        return companion.fromEpochSeconds(seconds, 0L);
    }
}
