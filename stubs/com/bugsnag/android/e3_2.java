// Stands in for a renamed Kotlin helper bag: Z is the context key of the continuation interceptor; under the same
// shrunk name, the monitoring SDK's log handler that drops every log (made with no window); and the core library's
// window insets controller implementation over a window's system UI flags: M and L set light status and navigation
// bar icons, G and F tell whether they are set.
package com.bugsnag.android;

import android.view.View;
import android.view.Window;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public class e3_2 extends logging.LogHandler {
    private static final int LIGHT_STATUS_BAR = 0x2000;
    private static final int LIGHT_NAVIGATION_BAR = 0x10;

    protected final Window window;

    public e3_2() {
        this(null);
    }

    protected e3_2(Window window) {
        this.window = window;
    }

    public static final CoroutineContext.Key<ContinuationInterceptor> Z = ContinuationInterceptor.Key;

    /** The log handler used when the monitoring SDK's logs feature is missing: it drops every log. */
    @Override
    public void log(int priority, String message, Throwable throwable, java.util.Map attributes, java.util.Set tags, Long timestamp) {
    }

    public void M(boolean light) {
        setFlag(LIGHT_STATUS_BAR, light);
    }

    public boolean G() {
        return hasFlag(LIGHT_STATUS_BAR);
    }

    public void L(boolean light) {
        setFlag(LIGHT_NAVIGATION_BAR, light);
    }

    public boolean F() {
        return hasFlag(LIGHT_NAVIGATION_BAR);
    }

    @SuppressWarnings("deprecation")
    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @SuppressWarnings("deprecation")
    private boolean hasFlag(int flag) {
        return (window.getDecorView().getSystemUiVisibility() & flag) != 0;
    }
}
