// Stands in for Kotlin's Duration under a renamed name, for Java callers: a duration is its length in milliseconds.
package time;

public final class Duration {
    private Duration() {
    }

    public static int compareTo(long millis, long otherMillis) {
        return Long.compare(millis, otherMillis);
    }
}
