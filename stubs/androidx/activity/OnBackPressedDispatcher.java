// Stands in for the activity library's back-press dispatcher: the last enabled callback added takes a back press.
package androidx.activity;

import core.BackPressCallback;
import core.Cancellable;
import java.util.ArrayList;
import java.util.List;

public class OnBackPressedDispatcher {
    private final List<BackPressCallback> callbacks = new ArrayList<>();

    /** Adds callback; cancelling the registration it is given removes it again. */
    public Cancellable addCallback(BackPressCallback callback) {
        callbacks.add(callback);
        Cancellable registration = new Cancellable() {
            @Override
            public void cancel() {
                callbacks.remove(callback);
                callback.cancellables.remove(this);
            }
        };
        callback.cancellables.add(registration);
        return registration;
    }

    /** Hands a back press to the last enabled callback; false when none takes it. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackPressCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleBack();
                return true;
            }
        }
        return false;
    }
}
