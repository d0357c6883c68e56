// Stands in for the saved-state library's view-tree owner setter: the owner is kept as a view tag.
package support;

import android.view.View;

public final class Support {
    private Support() {
    }

    public static void setTreeOwner(View view, Object owner) {
        view.setTag(owner);
    }

    /** Throws when a parameter is null. */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws when a value an expression gave is null. */
    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
