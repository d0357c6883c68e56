// Stands in for the activity library's back-press dispatcher (activity.ObserverHolder is it): the last enabled callback added takes a back press, one added for a lifecycle owner only while the owner is started.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import core.BackPressCallback;
import core.Cancellable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnBackPressedDispatcher {
    private final List<BackPressCallback> callbacks = new ArrayList<>();
    private final Map<BackPressCallback, LifecycleOwner> owners = new HashMap<>();

    /** Adds callback; cancelling the registration it is given removes it again. */
    public Cancellable addCallback(BackPressCallback callback) {
        callbacks.add(callback);
        Cancellable registration = new Cancellable() {
            @Override
            public void cancel() {
                callbacks.remove(callback);
                owners.remove(callback);
                callback.cancellables.remove(this);
            }
        };
        callback.cancellables.add(registration);
        return registration;
    }

    /** Adds callback for owner: it takes back presses only while owner is started; a destroyed owner adds nothing. */
    public void addCallback(LifecycleOwner owner, BackPressCallback callback) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        owners.put(callback, owner);
        addCallback(callback);
    }

    /** Hands a back press to the last enabled callback whose owner, if it has one, is started; false when none takes it. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackPressCallback callback = callbacks.get(i);
            LifecycleOwner owner = owners.get(callback);
            if (callback.enabled && (owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))) {
                callback.handleBack();
                return true;
            }
        }
        return false;
    }
}
