/*
 * Holds a task executor, a main-thread executor and the WorkSpecDao taken from the WorkDatabase
 * once at construction; the class also calls Logger.tagFor when it loads.
 */
package app.work.progress;

import androidx.work.impl.WorkDatabase;

import app.dispatch3.MainThreadExecutor;

import tasks.TaskExecutor;

import workspec.WorkSpecDao;

import work.Logger;

import work.ProgressUpdater;

public final class ProgressUpdaterImpl implements ProgressUpdater {

    public final TaskExecutor taskExecutor;
    public final MainThreadExecutor progressTracker;
    public final WorkSpecDao workSpecDao;

    static {
        Logger.tagFor("WMFgUpdater");
    }

    public ProgressUpdaterImpl(
            WorkDatabase workDatabase,
            TaskExecutor taskExecutor,
            MainThreadExecutor progressTracker) {
        this.taskExecutor = taskExecutor;
        this.progressTracker = progressTracker;
        // The DAO is fetched once here, so later work reuses this one reference rather than asking
        // the database again.
        this.workSpecDao = workDatabase.u();
    }
}
