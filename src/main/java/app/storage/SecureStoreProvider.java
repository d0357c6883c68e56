package app.storage;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import platform.ContextHolder;

/**
 * Opens the encrypted preference stores by file name, on the IO dispatcher; each file is opened
 * once and then reused.
 */
public final class SecureStoreProvider {
    public final ContextHolder contextHolder;
    private final Map<String, Object> stores = new HashMap<>();

    public SecureStoreProvider(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    /** The store of fileName, under the name the database key code uses. */
    public final Object getStore(String fileName, Continuation continuation) {
        return openStore(fileName, continuation);
    }

    /** The store of fileName, under the name the token store uses. */
    public final Object openPreferences(String fileName, Continuation continuation) {
        return openStore(fileName, continuation);
    }

    /** Suspends until the store of fileName is open; gives a prefs.Preferences. */
    public final Object openStore(String fileName, Continuation continuation) {
        KeysetLoaderContinuation state;
        if (continuation instanceof KeysetLoaderContinuation
                && (((KeysetLoaderContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (KeysetLoaderContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new KeysetLoaderContinuation(this, continuation);
        }
        Object store;
        if (state.label == 0) {
            synchronized (stores) {
                Object open = stores.get(fileName);
                if (open != null) {
                    return open;
                }
            }
            state.input = fileName;
            state.label = 1;
            store = BuildersKt.withContext(Dispatchers.getIO(), new EncryptedPrefsFactory(this, fileName, null), state);
            if (store == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return store;
            }
        } else {
            ResultKt.throwOnFailure(state.result);
            fileName = (String) state.input;
            store = state.result;
        }
        synchronized (stores) {
            Object open = stores.putIfAbsent(fileName, store);
            return open != null ? open : store;
        }
    }
}
