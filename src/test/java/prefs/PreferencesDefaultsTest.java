/*
 * Checks the SQL-backed preferences from the app component: reading missing and stored strings,
 * and setting and clearing the initialized flag. Each suspend call goes through Blocking.run,
 * which hands the lambda a continuation and waits for the result. A missing key reads as null or
 * as the given default, a stored value wins over the default, and clear turns the initialized flag
 * back off.
 */
package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.App;
import app.storage.Blocking;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import queries.SqlPreferences;

@RunWith(RobolectricTestRunner.class)
public class PreferencesDefaultsTest {
    private final SqlPreferences prefs = ((App) RuntimeEnvironment.getApplication()).component().sqlPreferences;

    @Test
    public void readsStoredValuesFromTheDatabase() throws Exception {
        // The string getters take a ContinuationImpl, so the continuation from Blocking.run is
        // cast before each call.
        assertNull(Blocking.run(c -> prefs.getStringOrNull("missing", (ContinuationImpl) c)));
        // A missing key returns the default passed in.
        assertEquals("none", Blocking.run(c -> prefs.getString("missing", "none", (ContinuationImpl) c)));
        Blocking.run(c -> prefs.setString("pin", "1234", (ContinuationImpl) c));
        assertEquals("1234", Blocking.run(c -> prefs.getStringOrNull("pin", (ContinuationImpl) c)));
        // Once stored, the value is returned in place of the default.
        assertEquals("1234", Blocking.run(c -> prefs.getString("pin", "none", (ContinuationImpl) c)));
    }

    @Test
    public void initializedFlagIsSetAndCleared() throws Exception {
        assertEquals(false, Blocking.run(c -> prefs.isInitialized(c)));
        Blocking.run(c -> prefs.setInitialized(c));
        assertEquals(true, Blocking.run(c -> prefs.isInitialized(c)));
        Blocking.run(c -> prefs.clear(c));
        assertEquals(false, Blocking.run(c -> prefs.isInitialized(c)));
    }
}
