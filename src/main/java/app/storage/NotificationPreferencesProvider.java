/*
 * Hands out the notification preferences data store, wrapped in vn.l_2. A static map keyed
 * "NOTIFICATIONS_PREFERENCES_CACHE" holds one PreferencesDataStoreHolder shared by every provider
 * instance. That holder's delegate builds the data store once, with double-checked locking on
 * delegate.d, and caches it in delegate.e. Later calls reuse the cached store.
 */
package app.storage;

import android.content.Context;

import app.storage2.FileStorage;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import platform.ContextHolder;

public final class NotificationPreferencesProvider implements NotificationPreferencesSource {
    /**
     * This map is static, so all instances share it; access is synchronized on the map itself.
     */
    public static final LinkedHashMap stores = new LinkedHashMap<>();
    public final ContextHolder contextHolder;

    public NotificationPreferencesProvider(ContextHolder holder, FileStorage fileStorage) {
        this.contextHolder = holder;
    }

    public final vn.l_2 getNotificationPreferences() {
        LinkedHashMap stores = NotificationPreferencesProvider.stores;
        Object cached;
        // Checking and inserting under one lock keeps two callers from each creating a holder.
        synchronized (stores) {
            cached = stores.get("NOTIFICATIONS_PREFERENCES_CACHE");
            if (cached == null) {
                cached = new PreferencesDataStoreHolder();
                stores.put("NOTIFICATIONS_PREFERENCES_CACHE", cached);
            }
        }
        PreferencesDataStoreHolder holder = (PreferencesDataStoreHolder) cached;
        Context context = this.contextHolder.context;
        j4.a_2 delegate = holder.delegate;
        k4.c_2 instance = delegate.e;
        // The unlocked read is the fast path. The second check under the lock catches a store that
        // another thread built in between, so it is built only once.
        if (instance == null) {
            synchronized (delegate.d) {
                if (delegate.e == null) {
                    Context applicationContext = context.getApplicationContext();
                    Function1 produceMigrations = delegate.b;
                    // Migrations are produced from the application context and run as the store's
                    // single init task.
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    CoroutineScope scope = delegate.c;
                    r0.w0_2 fileProducer = new r0.w0_2(applicationContext, 17, delegate);
                    unnamed.a_2 storageProducer = new unnamed.a_2(fileProducer, 8);
                    hi.a_2 corruptionHandler = new hi.a_2();
                    List initTasks = dk.a_2.r0(new h4.d_2(migrations, null));
                    h4.i0_2 dataStore = new h4.i0_2(storageProducer, initTasks, corruptionHandler, scope);
                    delegate.e = new k4.c_2(dataStore);
                }
                instance = delegate.e;
                // Past the inner check, delegate.e was either set by this thread or already
                // present, so it is non-null here.
                Intrinsics.checkNotNull(instance);
            }
        }
        return new vn.l_2(instance);
    }
}
