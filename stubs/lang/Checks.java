// Stands in for a renamed Kotlin null-check and equality helper class.
package lang;

public final class Checks {
    private Checks() {
    }

    /** Throws when a parameter is null. */
    public static void checkNotNullParam(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Whether the two values are equal; two nulls are equal. */
    public static boolean equalValues(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
