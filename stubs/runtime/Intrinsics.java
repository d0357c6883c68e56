// Stands in for Kotlin's toDuration helper under a renamed class: a count of units as a time.Duration (its milliseconds).
package runtime;

public class Intrinsics {
    protected Intrinsics() {
    }

    /** The time.Duration of value units: its milliseconds. */
    public static long toDuration(long value, time.DurationUnit unit) {
        return unit.unit.toMillis(value);
    }
}
