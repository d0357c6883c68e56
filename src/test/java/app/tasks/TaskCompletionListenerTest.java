/*
 * Checks that TaskCompletionListener hands a finished task's outcome to a coroutine Continuation.
 * A value resumes it directly, and a failure resumes it with a Result.Failure holding the same
 * exception instance.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class TaskCompletionListenerTest {
    /**
     * Records whatever resumeWith receives, so the test can inspect the raw result.
     */
    static final class Captured implements Continuation<Object> {
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    @Test
    public void resumesWithTheTaskResultOrItsFailure() {
        Captured done = new Captured();
        new TaskCompletionListener(0, done).d(new ok.n_2("token", null, false));
        assertEquals("token", done.result);

        Captured failed = new Captured();
        IllegalStateException error = new IllegalStateException("no network");
        new TaskCompletionListener(0, failed).d(new ok.n_2(null, error, false));
        // On the JVM, Kotlin's Result boxes only failures, which is why the success above arrives
        // as the bare string.
        assertSame(error, ((Result.Failure) failed.result).exception);
    }
}
