/*
 * Runs under Robolectric against the app's component graph and the static SupportUtils helpers. It
 * covers the duration and date formatter, the e-mail validator, device info, the JSON colour
 * reader and the plugin installer. Each test drives one helper with fixed inputs and asserts the
 * exact text or value it returns.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import app.App;
import app.AppComponent;
import client.ClientInstance;
import dispatch.SendPhases;
import functions.ClientHandler;
import interceptors.HandlerInterceptor;
import java.util.List;
import json.JsonParseException;
import json.JsonTokenReader;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.datetime.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import validation.EmailAddress;

@RunWith(RobolectricTestRunner.class)
public class SupportUtilsTest {
    private final AppComponent component = ((App) RuntimeEnvironment.getApplication()).component();

    /**
     * Folds the parts into whole seconds: duration(2, 1, 30, 0) is ((2 × 24 + 1) × 60 + 30) × 60 =
     * 178200 s.
     */
    private static long duration(long days, long hours, long minutes, long seconds) {
        return DurationKt.toDuration(((days * 24 + hours) * 60 + minutes) * 60 + seconds, DurationUnit.SECONDS);
    }

    @Test
    public void durationsShowTheTwoLargestPartsAndDatesTheirShortForm() {
        // 178200 s is 2 days, 1 hour and 30 minutes, and only the two largest parts show, so the
        // minutes drop. In the next line the zero hour part leaves just "1 day".
        assertEquals("2 days, 1 hour", component.durationFormatter.formatDuration(duration(2, 1, 30, 0)));
        assertEquals("1 day", component.durationFormatter.formatDuration(duration(1, 0, 30, 0)));
        assertEquals("3 hours, 5 minutes", component.durationFormatter.formatDuration(duration(0, 3, 5, 9)));
        // Forty-five seconds, under a minute, is expected as a phrase of its own.
        assertEquals("Less than 1 minute", component.durationFormatter.formatDuration(duration(0, 0, 0, 45)));
        LocalDateTime time = new LocalDateTime(2024, 3, 5, 15, 7, 0, 0);
        assertEquals("Mar 5 at 3:07 pm", component.durationFormatter.formatDateTime(time));
        assertEquals("3:07pm", component.durationFormatter.formatTime(time));
    }

    @Test
    public void emailsAreCheckedAfterTrimming() {
        // Spaces around the address are trimmed before checking. A space inside the local part or
        // a missing @ still fails.
        assertTrue(component.emailValidator.isValidEmail(new EmailAddress(" satoshi@example.com ")));
        assertFalse(component.emailValidator.isValidEmail(new EmailAddress("sat oshi@example.com")));
        assertFalse(component.emailValidator.isValidEmail(new EmailAddress("example.com")));
    }

    @Test
    public void deviceInfoTellsEmulatorsByModel() {
        assertFalse(component.deviceInfoProvider.deviceInfo().isEmulator);
    }

    @Test
    public void coloursInTheUnitScaleAreScaledAndMalformedOnesThrow() throws Exception {
        // 0.5 × 255 = 127.5 is expected as 127, so the fraction is dropped. Without brackets and
        // with values above 1, the numbers are taken as they are, and a fourth one sets alpha.
        assertEquals(Color.argb(255, 127, 0, 255), SupportUtils.colorParser.readColor(new JsonTokenReader("[0.5, 0, 1]"), 1f));
        assertEquals(Color.argb(128, 10, 20, 30), SupportUtils.colorParser.readColor(new JsonTokenReader("10, 20, 30, 128"), 1f));
        assertThrows(JsonParseException.class, () -> SupportUtils.colorParser.readColor(new JsonTokenReader("[0.5, \"red\"]"), 1f));
    }

    @Test
    public void thePluginHandlerIsAttachedAtTheCurrentSendPhase() {
        ClientInstance client = new ClientInstance();
        ClientHandler handler = new ClientHandler() { };
        SupportUtils.pluginInstaller.install(client, handler);
        List<Object> attached = client.pipeline.interceptors.get(SendPhases.INSTANCE.currentPhase());
        assertSame(handler, ((HandlerInterceptor) attached.get(0)).handler);
        // Passing a String where a handler belongs is expected to fail with ClassCastException.
        assertThrows(ClassCastException.class, () -> SupportUtils.pluginInstaller.install(client, "not a handler"));
    }
}
