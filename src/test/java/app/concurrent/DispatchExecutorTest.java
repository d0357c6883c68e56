/*
 * Checks that the dispatcher held by the main-thread executor posts work to the main looper
 * instead of running it at once.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import app.dispatch3.MainThreadExecutor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DispatchExecutorTest {
    @Test
    public void theMainThreadExecutorsDispatcherRunsCommandsOnTheMainLooper() {
        MainThreadExecutor main = new MainThreadExecutor(Executors.newSingleThreadExecutor());
        List<Thread> ran = new ArrayList<>();
        main.stateHelper.execute(() -> ran.add(Thread.currentThread()));
        // Robolectric keeps the main looper paused here, so nothing has run until the looper is
        // idled.
        assertEquals(0, ran.size());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the command exactly once, on the thread that owns the main looper.
        assertEquals(List.of(Looper.getMainLooper().getThread()), ran);
    }
}
