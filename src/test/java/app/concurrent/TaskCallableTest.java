/*
 * Checks what the callable wrapping a background task does when the job throws.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import async.BackgroundTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCallableTest {
    @Test
    public void aFailingJobIsMarkedCancelledAndPostsItsResultOnce() {
        BackgroundTask task = new BackgroundTask(() -> {
            throw new IllegalStateException("boom");
        });
        try {
            new TaskCallable(task).call();
            fail();
        } catch (IllegalStateException expected) {
        }
        // Although the job threw and call rethrew its exception, the task records that it started,
        // is flagged cancelled, and has its result posted exactly once.
        assertTrue(task.started.get());
        assertTrue(task.cancelled.get());
        assertEquals(1, task.posted);
    }
}
