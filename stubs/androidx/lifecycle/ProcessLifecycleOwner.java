// Stands in for the lifecycle library's process lifecycle owner (served only as an AAR): the app is started while
// any of its activities is, and its observers hear of the first start and the last stop.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * Counts started activities via the application's callbacks, telling observers onStart when the
 * count leaves zero and onStop when it returns.
 */
public final class ProcessLifecycleOwner extends Lifecycle implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private final List<DefaultLifecycleObserver> observers = new ArrayList<>();
    private int started;

    public ProcessLifecycleOwner(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add((DefaultLifecycleObserver) observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return started > 0 ? State.STARTED : State.CREATED;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                observer.onStart(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Unlike the library, which delays this stop briefly, this stub reports it at once.
        if (--started == 0) {
            for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                observer.onStop(this);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
