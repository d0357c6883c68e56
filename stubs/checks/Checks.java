// Stands in for a renamed Kotlin null-check helper class.
package checks;

public final class Checks {
    private Checks() {
    }

    /** Throws when a parameter is null. */
    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Null-safe equality. */
    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws when an argument is null. */
    public static void checkArgument(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
