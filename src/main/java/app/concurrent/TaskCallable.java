/*
 * A Callable whose behavior is chosen by kind: 0 runs a Runnable payload, 1 drives a
 * BackgroundTask's job on a background-priority thread and posts its result, and any other kind
 * parses a crash-report file named by the payload. source and payload are cast per kind, so each
 * construction must pair the kind with matching object types.
 */
package app.concurrent;

import android.os.Binder;

import com.bugsnag.android.d1_2;
import com.bugsnag.android.x0_2;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;

import cancellation.CanceledException;

public final class TaskCallable implements Callable<Object> {
    public final int kind;
    public final Object source;
    public Object payload;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Runnable runnable = (Runnable) this.payload;
                runnable.run();
                return null;
            }
            case 1: {
                async.BackgroundTask multiAsyncTask = (async.BackgroundTask) this.source;
                // started is set before the try, so it stays true even if the job fails.
                multiAsyncTask.started.set(true);
                try {
                    // Priority 10 is THREAD_PRIORITY_BACKGROUND in android.os.Process.
                    android.os.Process.setThreadPriority(10);
                    async.BackgroundTask multiAsyncTask2 = (async.BackgroundTask) this.source;
                    Object[] params = (Object[]) this.payload;
                    multiAsyncTask2.getClass();
                    Void[] arguments = (Void[]) params;
                    try {
                        multiAsyncTask2.job.run();
                    } catch (CanceledException interruptedException) {
                        boolean cancelled = multiAsyncTask2.cancelled.get();
                        if (!cancelled) {
                            throw interruptedException;
                        }
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable exception) {
                    try {
                        async.BackgroundTask multiAsyncTask3 = (async.BackgroundTask) this.source;
                        multiAsyncTask3.cancelled.set(true);
                        throw exception;
                    } finally {
                        multiAsyncTask.postResult((Object) null);
                    }
                }
                multiAsyncTask.postResult((Object) null);
                return null;
            }
            default: {
                x0_2 errorHandler = (x0_2) this.source;
                File file = new File((String) this.payload);
                errorHandler.getClass();
                try {
                    // The file is parsed with the handler's h field, and the parsed info is passed
                    // through h and then i together with the same file.
                    errorHandler.i(file, errorHandler.h(file, ui.MutableStates.parseFile(file, errorHandler.h).info));
                } catch (Exception exc) {
                    // On any exception, the notifier, when non-null, receives it labeled "Crash
                    // Report Deserialization", and b gets a one-element set holding the file.
                    d1_2 notifier = errorHandler.i;
                    if (notifier != null) {
                        notifier.a(exc, file, "Crash Report Deserialization");
                    }
                    Set set = Collections.singleton(file);
                    errorHandler.b(set);
                }
                // The payload path is returned whether or not handling succeeded.
                String path = (String) this.payload;
                return path;
            }
        }
    }

    /**
     * This constructor leaves payload null; case 1 casts it to arrays, which succeeds on null, and
     * never reads the elements.
     */
    public TaskCallable(async.BackgroundTask multiAsyncTask) {
        this.kind = 1;
        this.source = multiAsyncTask;
    }

    public TaskCallable(Object source, int kind, Object payload) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }
}
