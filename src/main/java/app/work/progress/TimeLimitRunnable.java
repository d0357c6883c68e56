package app.work.progress;

import worker.WorkerWrapper;

import worker.WrapperTask;

import workspec.WorkGenerationalId;

import work.Logger;

/**
 * Fires when the time limit of a work item has passed and notifies its listener.
 */
public final class TimeLimitRunnable implements Runnable {

    public final WorkTimer timer;
    public final WorkGenerationalId workSpecId;

    public TimeLimitRunnable(WorkTimer timer,
                             WorkGenerationalId workSpecId) {
        this.timer = timer;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        synchronized (timer.lock) {
            // stopTimer removes from the same map under the same lock, so whichever removes the
            // entry first wins and the other sees null.
            if (((TimeLimitRunnable) timer.timerTasks.remove(workSpecId)) != null) {
                TimeLimitListener listener = (TimeLimitListener) timer.timerListeners.remove(workSpecId);
                if (listener != null) {
                    WorkGenerationalId id = workSpecId;
                    // The listener is cast to WorkerWrapper, so any other TimeLimitListener
                    // implementation throws ClassCastException here.
                    WorkerWrapper wrapper = (WorkerWrapper) listener;
                    Logger.get().log(WorkerWrapper.TAG, "Exceeded time limits on execution for " + id);
                    wrapper.workerExecutor.execute(new WrapperTask(wrapper, 3));
                }
            } else {
                Logger.get().log(
                        "WrkTimerRunnable", String
                                .format("Timer with %s is already marked as complete.", workSpecId));
            }
        }
    }
}
