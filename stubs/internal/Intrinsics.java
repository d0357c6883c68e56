// Stands in for a renamed Kotlin null-check helper class (kotlin.jvm.internal.Intrinsics): runtime.Intrinsics under another name.
package internal;

public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
