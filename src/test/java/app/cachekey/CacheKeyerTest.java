/*
 * Checks how two cache keyers, one for Uri values and one for files, turn their input into a cache
 * key under a night-mode configuration.
 */
package app.cachekey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import we.n_2;

@RunWith(RobolectricTestRunner.class)
public class CacheKeyerTest {

    @Test
    @Config(qualifiers = "night")
    public void resourceKeysCarryTheNightModeAndFileKeysTheModifiedTime() throws Exception {
        n_2 options = new n_2(RuntimeEnvironment.getApplication());
        UriCacheKeyer uris = new UriCacheKeyer();
        // Under the night qualifier, the key of an android.resource URI gains a "-32" suffix taken
        // from the configuration, while the https URI below is used unchanged.
        assertEquals("android.resource://app.android/7-32",
                uris.cacheKey(Uri.parse("android.resource://app.android/7"), options));
        assertEquals("https://example.test/a.png", uris.cacheKey(Uri.parse("https://example.test/a.png"), options));
        // The Uri keyer casts its input, so a plain String fails with a ClassCastException.
        assertThrows(ClassCastException.class, () -> uris.cacheKey("https://example.test/a.png", options));

        File file = File.createTempFile("key", ".png");
        file.setLastModified(1_700_000_000_000L);
        // With the flag on, the key is the path, a colon and the last-modified time in
        // milliseconds; with it off, the key is the path alone.
        assertEquals(file.getPath() + ":1700000000000", new FileCacheKeyer(true).cacheKey(file, options));
        assertEquals(file.getPath(), new FileCacheKeyer(false).cacheKey(file, options));
    }
}
