/*
 * Wraps a supplied ExecutorService in a SerialExecutor that post uses, and also holds a Handler on
 * the main looper and a DispatchExecutor that is given this instance.
 */
package app.dispatch3;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.DispatchExecutor;

import java.util.concurrent.ExecutorService;

import app.concurrent.SerialExecutor;

public final class MainThreadExecutor {

    public final DispatchExecutor stateHelper;

    public final Handler mainHandler;

    public final SerialExecutor executor;

    public MainThreadExecutor(ExecutorService executor) {
        mainHandler = new Handler(Looper.getMainLooper());
        // Receives this while executor is still unset; mainHandler is already assigned by this
        // point.
        stateHelper = new DispatchExecutor(this);
        this.executor = new SerialExecutor(executor);
    }

    public final void post(Runnable task) {
        executor.execute(task);
    }
}
