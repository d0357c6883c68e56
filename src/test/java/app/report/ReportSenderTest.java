/*
 * Checks that a report merges the sender's shared attributes with per-call ones, with the call's
 * value winning on a shared key. It also checks that the message and the throwable reach the
 * client's log list, and that a null message throws.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.App;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import logging.LogHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportSenderTest {
    private final ReportSender sender = ((App) RuntimeEnvironment.getApplication()).component().reportSender;

    @Test
    public void aReportCarriesTheSenderAttributesWithPerCallOnesWinning() {
        sender.attributes.put("screen", "home");
        sender.attributes.put("build", "1");
        Map<String, String> call = new HashMap<>();
        call.put("build", "2");
        RuntimeException error = new RuntimeException("boom");
        // 6 is passed as given, and the entry checked below is the last one the client logged.
        ReportSender.send(sender, 6, "sync failed", error, call);
        LogHandler.Entry sent = sender.client.logs.get(sender.client.logs.size() - 1);
        assertEquals("sync failed", sent.message);
        assertEquals(error, sent.throwable);
        Map<String, String> expected = new HashMap<>();
        expected.put("screen", "home");
        expected.put("build", "2");
        // build comes from the call as 2 while screen comes from the sender, so on a clash the
        // per-call map wins.
        assertEquals(expected, sent.attributes);
        // A null message is refused with NullPointerException.
        assertThrows(NullPointerException.class, () -> ReportSender.send(sender, 6, null, null, Collections.emptyMap()));
    }
}
