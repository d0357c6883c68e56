// Stands in for a renamed helper class through which callers reach the education screen's composables and the UI toolkit's scaled box.
package kq;

public final class Intrinsics {
    private Intrinsics() {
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
    public static void ScaledContent(float scale, functions.NullaryFunction content, k1.Composer composer, int changed) {
        content.invoke();
    }
}
