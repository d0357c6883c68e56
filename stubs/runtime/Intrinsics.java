// Stands in for Kotlin's Intrinsics under another name; the served one answers.
package runtime;

public class Intrinsics {
    protected Intrinsics() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** The time.Duration of value units: its milliseconds. */
    public static long toDuration(long value, time.DurationUnit unit) {
        return unit.unit.toMillis(value);
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
