// Stands in for the date-time library's Instant factory under its shrunk name.
package uu;

import kotlinx.datetime.Instant;

public final class f_2 {
    private f_2() {
    }

    /** The instant that many milliseconds after the epoch. */
    public static Instant a(long epochMilliseconds) {
        return Instant.Companion.fromEpochMilliseconds(epochMilliseconds);
    }
}
