/*
 * Checks a serial executor that queues tasks and hands runners to a backing executor, which in
 * these tests either only collects the runners or rejects every one.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import org.junit.Test;

public class SerialExecutorTest {
    @Test
    public void queuedTasksRunOnceEachInOrderAndTheExecutorGoesIdle() {
        List<Runnable> pending = new ArrayList<>();
        SerialExecutor serial = new SerialExecutor(pending::add);
        List<Integer> ran = new ArrayList<>();
        serial.execute(() -> ran.add(1));
        serial.execute(() -> ran.add(2));
        serial.execute(() -> ran.add(3));
        // Runs a snapshot of the runners collected so far; all three tasks still run, in the order
        // they were submitted.
        for (Runnable runner : new ArrayList<>(pending)) {
            runner.run();
        }
        assertEquals(List.of(1, 2, 3), ran);
        // 1 is the state the executor is left in once its queue is drained.
        assertEquals(1, serial.state);
        assertTrue(serial.tasks.isEmpty());
    }

    @Test
    public void aRejectedSubmissionIsThrownAndItsTaskTakenBack() {
        SerialExecutor serial = new SerialExecutor(r -> {
            throw new RejectedExecutionException("full");
        });
        assertThrows(RejectedExecutionException.class, () -> serial.execute(() -> { }));
        // A rejected hand-off propagates to the caller and the task is taken out of the queue
        // again, so the queue keeps no work that will never run.
        assertTrue(serial.tasks.isEmpty());
        // A null task is refused with a NullPointerException.
        assertThrows(NullPointerException.class, () -> serial.execute(null));
    }
}
