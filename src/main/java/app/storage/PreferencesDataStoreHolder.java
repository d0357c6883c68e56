package app.storage;

import java.util.Collections;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Holds the one notification-preferences data store of the process, made on first use.
 */
public final class PreferencesDataStoreHolder {
    public final j4.a_2 delegate = new j4.a_2(
            "notification_preferences",
            context -> Collections.emptyList(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
}
