/*
 * Static forwarders. Each one passes a key, and for writes a value, to a prefs.Preferences object
 * along with the caller's continuation, and returns what that call returns.
 */
package store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Preferences' reads and writes as suspend calls for Kotlin code. */
public final class PreferenceCalls {
    private PreferenceCalls() {
    }

    public static Object getStringOrNull(prefs.Preferences preferences, String key, Continuation continuation) {
        // The continuation must be a ContinuationImpl, or this cast throws a ClassCastException
        // before the preferences are reached.
        return preferences.getStringOrNull(key, (ContinuationImpl) continuation);
    }

    public static Object setString(prefs.Preferences preferences, String key, String value, Continuation continuation) {
        return preferences.setString(key, value, (ContinuationImpl) continuation);
    }
}
