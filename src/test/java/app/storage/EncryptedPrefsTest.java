/*
 * Checks the encrypted preferences that SecureStoreProvider opens under the name secure_prefs.
 * Java cannot call suspend functions directly, so each store call goes through Blocking.run with
 * the continuation passed by hand. The tests cover values that survive reopening with a new
 * provider, keys and values that are absent from the raw shared-preferences file, how remove and
 * clear behave, and a null value being rejected before anything is written.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.App;
import app.AppComponent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platform.ContextHolder;
import prefs.DataStorePreferences;

@RunWith(RobolectricTestRunner.class)
public class EncryptedPrefsTest {
    private final AppComponent component = ((App) RuntimeEnvironment.getApplication()).component();

    private static DataStorePreferences open(SecureStoreProvider provider) throws InterruptedException {
        // Some store methods take the continuation as ContinuationImpl, so c is cast for those
        // calls and passed as it is to the others.
        return (DataStorePreferences) Blocking.run(c -> provider.openStore("secure_prefs", (ContinuationImpl) c));
    }

    @Test
    public void valuesAreKeptEncryptedAndReadBackAfterReopening() throws Exception {
        DataStorePreferences prefs = open(component.secureStoreProvider);
        Blocking.run(c -> prefs.setString("pin", "1234", (ContinuationImpl) c));
        Blocking.run(c -> prefs.setInitialized(c));
        assertEquals("1234", Blocking.run(c -> prefs.getString("pin", "none", (ContinuationImpl) c)));
        assertNull(Blocking.run(c -> prefs.getStringOrNull("other", (ContinuationImpl) c)));

        String file = RuntimeEnvironment.getApplication()
                .getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getAll().toString();
        assertFalse(file, file.contains("pin") || file.contains("1234"));

        // A new provider reads the stored keysets under the same keystore key.
        DataStorePreferences reopened = open(new SecureStoreProvider(new ContextHolder(RuntimeEnvironment.getApplication())));
        assertEquals("1234", Blocking.run(c -> reopened.getString("pin", "none", (ContinuationImpl) c)));
        // The initialized flag also survives reopening.
        assertEquals(true, Blocking.run(c -> reopened.isInitialized(c)));
    }

    @Test
    public void removeAndClearDropValuesButKeepTheKeysets() throws Exception {
        DataStorePreferences prefs = open(component.secureStoreProvider);
        Blocking.run(c -> prefs.setString("a", "1", (ContinuationImpl) c));
        Blocking.run(c -> prefs.setString("b", "2", (ContinuationImpl) c));
        Blocking.run(c -> prefs.setInitialized(c));
        // remove drops only the given key, so b keeps its value.
        Blocking.run(c -> prefs.remove("a", c));
        assertNull(Blocking.run(c -> prefs.getStringOrNull("a", (ContinuationImpl) c)));
        assertEquals("2", Blocking.run(c -> prefs.getStringOrNull("b", (ContinuationImpl) c)));

        // clear also resets the initialized flag.
        Blocking.run(c -> prefs.clear(c));
        assertEquals(false, Blocking.run(c -> prefs.isInitialized(c)));
        Blocking.run(c -> prefs.setString("b", "3", (ContinuationImpl) c));
        DataStorePreferences reopened = open(new SecureStoreProvider(new ContextHolder(RuntimeEnvironment.getApplication())));
        // After clear, a value written again can be read through a new provider, so the keysets
        // survived the clear.
        assertEquals("3", Blocking.run(c -> reopened.getString("b", "none", (ContinuationImpl) c)));
    }

    @Test
    public void aNullValueIsRejectedBeforeTheStore() throws Exception {
        DataStorePreferences prefs = open(component.secureStoreProvider);
        assertThrows(NullPointerException.class,
                () -> Blocking.run(c -> prefs.setString("a", null, (ContinuationImpl) c)));
        assertTrue(prefs.store.prefs.getAll().isEmpty());
    }
}
