// Stands in for the Kotlin standard library's Duration under its shrunk name: a length of time.
package cu;

public final class a_2 {
    public final long a;

    public a_2(long nanoseconds) {
        this.a = nanoseconds;
    }

    /** A raw duration, in whole milliseconds. */
    public static long f(long nanoseconds) {
        return nanoseconds / 1_000_000L;
    }

    /** Compares two durations given as raw nanosecond counts. */
    public static int c(long x, long y) {
        return Long.compare(x, y);
    }

    /** The raw duration, in nanoseconds, from earlier to later (later minus earlier). */
    public static long between(kotlinx.datetime.Instant later, kotlinx.datetime.Instant earlier) {
        return (later.getEpochSeconds() - earlier.getEpochSeconds()) * 1_000_000_000L
                + (later.getNanosecondsOfSecond() - earlier.getNanosecondsOfSecond());
    }
}
