/*
 * Observer that passes each change to an executor. onChanged casts the value to Result and runs a
 * SwitchRunnable built from this observer, a fixed code and that result. A value that is not a
 * Result throws ClassCastException before anything is scheduled. The executor and listener are
 * fixed at construction, and started begins true.
 */
package app.camera;

import androidx.lifecycle.Observer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import listener.ValueListener;
import tasks.SwitchRunnable;

public final class ResultObserver implements Observer {
    public final AtomicBoolean started = new AtomicBoolean(true);
    public final Executor executor;
    public final ValueListener listener;

    public ResultObserver(Executor executor, ValueListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object obj) {
        Result result = (Result)obj;
        SwitchRunnable runnable = new SwitchRunnable(this, 19, result);
        this.executor.execute(runnable);
    }
}
