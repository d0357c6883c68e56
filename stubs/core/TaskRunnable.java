// Stands in for the background-work library's runnable bag under a renamed name: kind 5 drains a SerialExecutor's queue.
package core;

import app.concurrent.SerialExecutor;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final SerialExecutor owner;

    public TaskRunnable(int kind, SerialExecutor owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Marks the executor running (state 4, one more run), then runs its queued tasks in order
     * until the queue is empty, when the state goes back to idle (1). A second runner that finds
     * the executor running leaves at once. A task's failure ends the run and is thrown on.
     */
    @Override
    public void run() {
        boolean started = false;
        try {
            while (true) {
                Runnable task;
                synchronized (owner.tasks) {
                    if (!started) {
                        if (owner.state == 4) {
                            return;
                        }
                        owner.runCount++;
                        owner.state = 4;
                        started = true;
                    }
                    task = (Runnable) owner.tasks.poll();
                    if (task == null) {
                        owner.state = 1;
                        return;
                    }
                }
                task.run();
            }
        } catch (RuntimeException | Error e) {
            synchronized (owner.tasks) {
                owner.state = 1;
            }
            throw e;
        }
    }
}
