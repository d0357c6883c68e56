// Stands in for the work scheduler library's settable future under a renamed name: its outcome is set once, to a value,
// a cancellation or another future whose outcome it takes.
package futures;

import java.util.concurrent.Future;

public class ResultFuture {
    public volatile Object value;

    public synchronized boolean set(Object result) {
        if (value != null) {
            return false;
        }
        value = result;
        return true;
    }

    public synchronized boolean setFuture(Future<?> future) {
        if (value != null) {
            if (value instanceof CancelledState) {
                future.cancel(((CancelledState) value).interrupted);
            }
            return false;
        }
        value = future;
        return true;
    }

    public synchronized boolean cancel(boolean interrupt) {
        if (value != null && !(value instanceof Future)) {
            return false;
        }
        if (value instanceof Future) {
            ((Future<?>) value).cancel(interrupt);
        }
        value = new CancelledState(interrupt);
        return true;
    }
}
