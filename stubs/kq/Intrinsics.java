// Stands in for a renamed Kotlin null-check and equality helper class (kotlin.jvm.internal.Intrinsics).
package kq;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** Throws when a value an expression gave is null. */
    public static void G(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Same check as G. */
    public static void D(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws when a parameter is null. */
    public static void H(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Same check as H. */
    public static void J(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Whether the two values are equal; two nulls are equal. */
    public static boolean v(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** Same as v. */
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
