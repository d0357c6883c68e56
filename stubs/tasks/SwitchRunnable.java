// Stands in for the camera library's merged runnable under a renamed name; kind 19 delivers an observed
// result's value to the observer's listener while the observer is started.
package tasks;

import app.camera.Result;
import app.camera.ResultObserver;

public final class SwitchRunnable implements Runnable {
    private final Object target;
    private final int kind;
    private final Object value;

    public SwitchRunnable(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 19) {
            ResultObserver observer = (ResultObserver) target;
            if (observer.started.get()) {
                observer.listener.onValue(((Result) value).value);
            }
        }
    }
}
