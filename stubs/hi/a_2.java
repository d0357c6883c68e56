// Stands in for a renamed library class; here the data store's corruption handler, which puts empty preferences in place of an unreadable file,
// and the key of the coroutine context element that holds a request's HTTP client (app.network.ServiceContinuation).
package hi;

import java.util.LinkedHashMap;

import app.prefs.Preferences;
import app.prefs.UPreferences;

public class a_2 implements kotlin.coroutines.CoroutineContext.Key<app.network.ServiceContinuation> {
    /** Under the same shrunk name, the UI toolkit's marker of a slot never filled. */
    public static final Object s0 = androidx.compose.runtime.Composer.Empty;

    /** Under the same shrunk name, the key of a coroutine context's job. */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> r0_3 = kotlinx.coroutines.Job.Key;

    /** What replaces the contents of a file that could not be read. */
    public Preferences a(Throwable cause) {
        return new UPreferences(new LinkedHashMap<>(), true);
    }
}
