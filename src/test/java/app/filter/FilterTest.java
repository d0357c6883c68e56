/*
 * Checks two filter helpers without Android. One is a read-only view over a map; the other is a
 * file filter built from a regular expression.
 */
package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import bu.n_2;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class FilterTest {
    @Test
    public void theReadOnlyMapReadsThroughAndRefusesChanges() {
        Map<Object, Object> source = new HashMap<>();
        ReadOnlyMap map = new ReadOnlyMap(source);
        // The entries are added after the view is made, so the view must read the live source and
        // not a copy.
        source.put("fee", 3);
        source.put(7, "seven");
        assertEquals(3, map.get("fee"));
        // The Integer key is present in the source but reads as absent through the view, while the
        // String key reads through.
        assertNull(map.get(7));
        assertFalse(map.containsKey(7));
        assertThrows(UnsupportedOperationException.class, () -> map.put("fee", 4));
        assertThrows(UnsupportedOperationException.class, () -> map.remove("fee"));
        // Neither refused call reached the source.
        assertEquals(3, source.get("fee"));
    }

    @Test
    public void theFileFilterAcceptsNamesThatContainAMatch() {
        RegexFileFilter filter = new RegexFileFilter(new n_2("^batch-\\d+"));
        assertTrue(filter.accept(new File("/tmp/batch-12.log")));
        // The pattern starts with ^ and is tested against the name, not the path, which starts
        // with /tmp. "old-batch-12.log" contains "batch-12", but not at its start, so it is
        // rejected.
        assertFalse(filter.accept(new File("/tmp/old-batch-12.log")));
    }
}
