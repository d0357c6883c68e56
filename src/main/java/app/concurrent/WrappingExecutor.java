/*
 * Adapts three targets to Executor, chosen by the constructor: a private single-thread executor
 * (mode 0), an Android Handler (mode 1), or a supplied ExecutorService that receives each command
 * wrapped in WrappedRunnable (mode 2). execute switches on mode to cast delegate back.
 */
package app.concurrent;

import android.os.Handler;

import wrappers.WrappedRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import threads.SingleThreadFactory;

public final class WrappingExecutor implements Executor {
    public static volatile WrappingExecutor sharedInstance;
    public final int mode;
    public final Object delegate;

    public WrappingExecutor() {
        this.mode = 0;
        // SingleThreadFactory receives this executor when building the pool's one thread.
        ExecutorService methodVal = Executors.newSingleThreadExecutor(new SingleThreadFactory(this));
        this.delegate = methodVal;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                ((ExecutorService) this.delegate).execute(command);
                return;
            case 1: {
                Handler handler = (Handler) this.delegate;
                // A null command throws NullPointerException here, before anything is posted.
                command.getClass();
                // Handler.post returns false when its looper is exiting; that result becomes a
                // RejectedExecutionException, so callers see the usual Executor rejection.
                if (!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            }
            default:
                Executor realVal = (Executor) this.delegate;
                realVal.execute(new WrappedRunnable(command));
        }
    }

    public WrappingExecutor(ExecutorService service) {
        this.mode = 2;
        this.delegate = service;
    }

    public WrappingExecutor(Handler handler) {
        this.mode = 1;
        this.delegate = handler;
    }
}
