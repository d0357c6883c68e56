/*
 * Value pair of a start time and a duration, compared and hashed on both fields.
 */
package app.metrics;

import eo.Util;

public final class Timing {
    public final long duration;
    public final long startTime;

    public Timing(long startTime, long duration) {
        this.startTime = startTime;
        this.duration = duration;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timing)) {
            return false;
        }
        Timing timing = (Timing) obj;
        return this.startTime == timing.startTime && this.duration == timing.duration;
    }

    public int hashCode() {
        // Computes startHash*31 + durationHash. For small non-negative longs, Long.hashCode
        // returns the value itself, so Timing(10, 5) hashes to 10*31 + 5 = 315.
        return Long.hashCode(this.duration) + (Long.hashCode(this.startTime) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Timing(startTime=");
        builder.append(this.startTime);
        builder.append(", duration=");
        // The tail of the string, the duration followed by ")", is appended by Util.appendTail.
        return Util.appendTail(builder, this.duration, ")");
    }
}
