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

    /** The education screen (a project composable that callers reach under this name). */
    public static void EducationBodyScreen(build.wallet.statemachine.education.EducationBodyModel model, k1.Composer composer, int changed) {
        app.education.ui.EducationScreensKt.EducationBodyScreen(model, (androidx.compose.runtime.Composer) composer, changed);
    }

    /** The education screen's tap overlay (a project composable that callers reach under this name). */
    public static void EducationBodyOverlay(build.wallet.statemachine.education.EducationBodyModel model, k1.Composer composer, int changed) {
        app.education.ui.EducationScreensKt.EducationBodyOverlay(model, (androidx.compose.runtime.Composer) composer, changed);
    }

    /** The UI toolkit's scaled box: the scale is inert, the content runs. */
    public static void ScaledContent(float scale, functions.ItemsProducer content, k1.Composer composer, int changed) {
        content.invoke();
    }
}
