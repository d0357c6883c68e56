// Stands in for the activity library's back-press callback (also app.ui.ComposeBackCallback): enabled flag, the back handler, and the cancellables removed on dispose.
package core;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackPressCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();

    protected BackPressCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleBack();

    /** Told when the enabled flag changes. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> enabledChangedCallback;
}
