// Stands in for the Android back-press callback: enabled flag, the back handler, and the cancellables removed on dispose.
package core;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackPressCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();

    protected BackPressCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleBack();
}
