/*
 * Tracks time limits per work id: timerTasks holds the pending runnable and timerListeners its
 * listener. Both maps are guarded by lock, which TimeLimitRunnable also takes when it fires.
 */
package app.work.progress;

import app.bridge.DelegatingAdapter;

import java.util.HashMap;

import workspec.WorkGenerationalId;

import work.Logger;

/**
 * Keeps the pending time-limit runnables and their listeners per work item.
 */
public final class WorkTimer {

    public static final String TAG = Logger.tagFor("WorkTimer");

    public final DelegatingAdapter threadFactory;
    public final HashMap timerTasks = new HashMap();
    public final HashMap timerListeners = new HashMap();
    /**
     * Every read or change of either map must hold this lock, or a stop and a firing could both
     * claim the same id.
     */
    public final Object lock = new Object();

    public WorkTimer(DelegatingAdapter threadFactory) {
        this.threadFactory = threadFactory;
    }

    public final void stopTimer(WorkGenerationalId workSpecId) {
        synchronized (lock) {
            // The listener is dropped only when a task was still pending, so stopping an id twice,
            // or after it fired, changes nothing.
            if (((TimeLimitRunnable) timerTasks.remove(workSpecId)) != null) {
                Logger.get().log(TAG, "Stopping timer for " + workSpecId);
                timerListeners.remove(workSpecId);
            }
        }
    }
}
