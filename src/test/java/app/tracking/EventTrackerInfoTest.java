/*
 * Checks the tracking value types. A screen info's full name joins the screen id and an optional
 * context with an underscore. EventTrackerCountInfo compares, hashes and prints as a value built
 * from its counter id, context and count.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class EventTrackerInfoTest {
    @Test
    public void theFullScreenNameAddsTheContext() {
        assertEquals("SEND", new EventTrackerScreenInfo(() -> "SEND").getFullName());
        assertEquals("SEND_FEE", new EventTrackerScreenInfo(() -> "SEND", () -> "FEE", false).getFullName());
    }

    @Test
    public void countInfosDifferOnlyByCount() {
        assertEquals(new EventTrackerCountInfo(3), new EventTrackerCountInfo(3));
        assertEquals(new EventTrackerCountInfo(3).hashCode(), new EventTrackerCountInfo(3).hashCode());
        assertNotEquals(new EventTrackerCountInfo(3), new EventTrackerCountInfo(4));
        assertEquals("EventTrackerCountInfo(eventTrackerCounterId=PELRELIA_COUNT_TOTAL_TCS, eventTrackerContext=null, count=3)",
                new EventTrackerCountInfo(3).toString());
    }
}
