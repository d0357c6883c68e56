/*
 * Adapts three kinds of target to Executor: a two-thread fixed pool, a handler bound to the main
 * looper, or the handler of a MainThreadExecutor. A constructor fixes mode and delegate together,
 * and execute switches on that same mode to cast delegate back before handing off the command, so
 * the two fields must always be set as a pair.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatchExecutor implements Executor {
    /**
     * Volatile, so a reference written by one thread is seen by every other thread; nothing in
     * this class assigns it.
     */
    public static volatile DispatchExecutor sharedInstance;
    public final int mode;
    public final Object delegate;

    public DispatchExecutor(int mode) {
        this.mode = mode;
        // Mode 2 gets a handler on the main looper; every other value gets the pool, which
        // PoolThreadFactory builds threads for with this executor passed in.
        switch (mode) {
            case 2:
                async.LooperHandler uiThreadHandler = new async.LooperHandler(Looper.getMainLooper(), 3);
                this.delegate = uiThreadHandler;
                break;
            default:
                ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(2, new pools.PoolThreadFactory(this));
                this.delegate = newFixedThreadPool;
        }
    }

    /**
     * This constructor always uses mode 1, which execute pairs with the MainThreadExecutor cast
     * and its mainHandler.
     */
    public DispatchExecutor(app.dispatch3.MainThreadExecutor mainThreadExecutor) {
        delegate = mainThreadExecutor;
        mode = 1;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                Object executorService = this.delegate;
                ((ExecutorService) executorService).execute(command);
                return;
            case 1:
                Object mainExecutor = this.delegate;
                ((app.dispatch3.MainThreadExecutor) mainExecutor).mainHandler.post(command);
                return;
            default:
                Object handler = this.delegate;
                ((Handler) handler).post(command);
        }
    }
}
