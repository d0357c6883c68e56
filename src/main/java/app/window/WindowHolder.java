/*
 * Holds an optional Window with a DelegatingAdapter built from the view and that window; when the
 * window is null the adapter is null too, and getInsetsController returns it either way.
 */
package app.window;

import android.view.View;
import android.view.Window;

import app.bridge.DelegatingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class WindowHolder {
    public final Window window;
    public final DelegatingAdapter windowHelper;

    public WindowHolder(View view, Window window) {
        // The view must be non-null even when no window is given.
        Intrinsics.checkNotNullParameter(view, "view");
        this.window = window;
        DelegatingAdapter delegateWindowHelper = null;
        if (window != null) {
            delegateWindowHelper = new DelegatingAdapter(view, window);
        }
        this.windowHelper = delegateWindowHelper;
    }

    /** The insets controller, under the name the system bar colouring reads. */
    public DelegatingAdapter getInsetsController() {
        return windowHelper;
    }
}
