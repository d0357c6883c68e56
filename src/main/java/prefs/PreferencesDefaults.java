/*
 * Supplies SQL-backed defaults for three read methods of Preferences. Each one casts itself to
 * SqlPreferences, gets the driver via driver.get(), wraps a query in a flow through Calls.asFlow,
 * and returns Calls.firstOrNull of that flow with the caller's continuation. The write methods
 * have no default here. DataStorePreferences implements Preferences directly, so these defaults
 * never reach it.
 */
package prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import database.StringQuery;
import queries.SqlPreferences;
import queries.InitializedQuery;
import support.Calls;

/**
 * The defaults cast this to SqlPreferences to reach the query driver. An implementer that is not a
 * SqlPreferences fails with ClassCastException.
 */
public interface PreferencesDefaults extends Preferences {
  @Override
  default Object getStringOrNull(
      String key,
      ContinuationImpl continuation
  ) {
    Calls.checkNotNullParameter(key, "key");
    return Calls.firstOrNull(Calls.asFlow(new StringQuery(
        ((SqlPreferences)PreferencesDefaults.this).driver.get(), key, null, 2
    )), continuation);
  }

  @Override
  default Object getString(
      String key,
      String defaultValue,
      ContinuationImpl continuation
  ) {
    Calls.checkNotNullParameter(key, "key");
    // Same query as getStringOrNull, except that defaultValue takes the place of the null
    // argument.
    return Calls.firstOrNull(Calls.asFlow(new StringQuery(
        ((SqlPreferences)PreferencesDefaults.this).driver.get(), key, defaultValue, 2
    )), continuation);
  }

  @Override
  default Object isInitialized(Continuation continuation) {
    return Calls.firstOrNull(Calls.asFlow(new InitializedQuery(
        ((SqlPreferences)PreferencesDefaults.this).driver.get()
    )), continuation);
  }
}
