/*
 * Contract for a key-value settings store written as Kotlin suspend functions. Each method takes a
 * continuation and returns either its result or the COROUTINE_SUSPENDED marker when it suspends.
 */
package prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Preferences {
  Object clear(Continuation continuation);

  Object getString(
      String key,
      String defaultValue,
      ContinuationImpl continuation
  );

  Object getStringOrNull(
      String key,
      ContinuationImpl continuation
  );

  Object isInitialized(Continuation continuation);

  Object remove(
      String key,
      Continuation continuation
  );

  Object setInitialized(Continuation continuation);

  Object setString(
      String key,
      String value,
      ContinuationImpl continuation
  );
}
