/*
 * Checks that NotificationPreferencesProvider hands out a DataStore-backed store whose values are
 * visible through a later call, and that the store lives in one preferences file under the app's
 * files folder.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.App;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationPreferencesTest {

    @Test
    public void preferencesAreKeptInOneSharedFileStore() throws Exception {
        NotificationPreferencesProvider provider = ((App) RuntimeEnvironment.getApplication()).component().notificationPreferences;
        vn.l_2 first = provider.getNotificationPreferences();
        // A key that was never written reads as null.
        assertNull(Blocking.run(c -> first.getStringOrNull("sms", c)));
        Blocking.run(c -> first.putString("sms", "on", c));

        // The provider is asked again, so the value seen proves that both calls share one store.
        assertEquals("on", Blocking.run(c -> provider.getNotificationPreferences().getStringOrNull("sms", c)));
        // The path is the DataStore file named after the store, under files/datastore.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore/notification_preferences.preferences_pb");
        assertTrue(file.isFile());
    }
}
