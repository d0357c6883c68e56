/*
 * Runs the main activity through Robolectric lifecycle steps and moves the provider's recorded
 * stop time back by hand instead of waiting. It checks that a restart keeps the session id after
 * four minutes away and replaces it after six. Each shift must come after a stop, because stop
 * sets stoppedAt, the shift reads it, and the restart clears it.
 */
package app.http.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import app.App;
import app.MainActivity;
import app.device.SessionIdProviderImpl;
import kotlinx.datetime.Instant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SessionLifecycleObserverTest {
    @Test
    public void sessionIdIsReplacedOnlyAfterMoreThanFiveMinutesAway() {
        SessionIdProviderImpl provider = ((App) RuntimeEnvironment.getApplication()).component().sessionIdProvider;
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        String first = provider.getSessionId();

        activity.pause().stop();
        // The stop time is moved 4 * 60_000 = 240000 ms into the past, so the restart sees four
        // minutes away.
        provider.stoppedAt = Instant.Companion.fromEpochMilliseconds(provider.stoppedAt.toEpochMilliseconds() - 4 * 60_000);
        activity.restart();
        assertEquals(first, provider.getSessionId());
        // The restart consumed the stop time, and it stays null until the next stop.
        assertNull(provider.stoppedAt);

        activity.pause().stop();
        // Six minutes, 360000 ms, is past the five-minute limit, so the restart must issue a new
        // id.
        provider.stoppedAt = Instant.Companion.fromEpochMilliseconds(provider.stoppedAt.toEpochMilliseconds() - 6 * 60_000);
        activity.restart();
        assertNotEquals(first, provider.getSessionId());
    }
}
