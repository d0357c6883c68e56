/*
 * Runs commands one at a time on a backing executor: execute queues each command in tasks and
 * submits the shared runner only when no run is already pending. state records the scheduling
 * phase, and runCount lets execute tell whether a pass happened after submission. In this class
 * both are changed only while holding the tasks lock.
 */
package app.concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import adapters.CommandRunnable;

import core.TaskRunnable;

public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque tasks;
    /**
     * The runner is what gets submitted to the backing executor; TaskRunnable receives this
     * instance so it can reach the queue.
     */
    public final TaskRunnable runner = new TaskRunnable(5, this);
    public int state = 1;
    public long runCount = 0L;

    public SerialExecutor(Executor executor) {
        if (executor != null) {
            this.tasks = new ArrayDeque();
            this.executor = executor;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final void execute(Runnable command) {
        // A null command throws NullPointerException here, before anything is queued.
        command.getClass();
        long oldRunCount;
        CommandRunnable task;
        synchronized (this.tasks) {
            int stateValue = this.state;
            // In states 3 and 4 the command is appended as is and no runner is submitted, so a
            // single runner serves the whole backlog.
            if (stateValue == 4 || stateValue == 3) {
                this.tasks.add(command);
                return;
            }
            oldRunCount = this.runCount;
            // The command is wrapped and the wrapper is kept in task, so the catch block below can
            // remove exactly this entry if submission fails.
            task = new CommandRunnable(this, 1, command);
            this.tasks.add(task);
            this.state = 2;
        }
        try {
            Executor execVal = this.executor;
            Runnable runnerVal = this.runner;
            execVal.execute(runnerVal);
        } catch (RuntimeException | Error e) {
            synchronized (this.tasks) {
                int stateValue = this.state;
                // A rejection is swallowed only when the task could no longer be taken back out of the queue.
                boolean removed = (stateValue == 1 || stateValue == 2) && this.tasks.removeLastOccurrence(task);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        // Moves state from 2 to 3 only if runCount still equals the value read before submission;
        // the locked recheck guards against a change between the unlocked read and the lock.
        if (this.state == 2) {
            synchronized (this.tasks) {
                if (this.runCount == oldRunCount && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }
}
