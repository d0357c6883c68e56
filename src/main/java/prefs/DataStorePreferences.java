/*
 * Implements Preferences over the SharedPreferences held by a PreferenceStore and runs each
 * operation off the caller's thread. Every method builds one SuspendLambda coroutine and hands it,
 * with the dispatcher, to Calls.withContext. Readers return that call's result as it is. Writers
 * return Unit.INSTANCE once the call finishes, or pass the COROUTINE_SUSPENDED marker back so the
 * caller's coroutine suspends. The initialized flag is a boolean preference stored under one fixed
 * key.
 */
package prefs;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

import dispatchers.IoDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import support.Calls;

import storage.prefs.PreferenceStore;

public class DataStorePreferences implements Preferences {
  public final PreferenceStore store;

  /**
   * Holds the IoDispatcher given to the constructor; every coroutine built here runs on it.
   */
  public final CoroutineDispatcher dispatcher;

  public DataStorePreferences(
      PreferenceStore store,
      IoDispatcher dispatcher
  ) {
    super();
    this.store = store;
    this.dispatcher = dispatcher;
  }

  @Override
  public final Object clear(Continuation continuation) {
    var coroutine = new ClearAllCoroutine(this, null);
    var result = Calls.withContext(continuation, dispatcher, coroutine);
    // A finished call may yield any value, so it is replaced by Unit; only the suspension marker
    // is passed through.
    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
  }

  @Override
  public final Object getStringOrNull(
      String key,
      ContinuationImpl continuation
  ) {
    Object result = Calls.withContext(continuation, dispatcher, new GetStringOrNullCoroutine(
        this, key, null
    ));
    return result;
  }

  @Override
  public final Object getString(
      String key,
      String defaultValue,
      ContinuationImpl continuation
  ) {
    Object result = Calls.withContext(continuation, dispatcher, new GetStringCoroutine(
        this, key, defaultValue, null
    ));
    return result;
  }

  @Override
  public final Object isInitialized(Continuation continuation) {
    // Reads "prefs-initialized" with a default of false, so a store never marked reports false;
    // setInitialized writes true to the same key.
    Object result = Calls.withContext(continuation, dispatcher, new GetBooleanCoroutine(
        this, "prefs-initialized", false, null
    ));
    return result;
  }

  @Override
  public final Object remove(
      String key,
      Continuation continuation
  ) {
    var coroutine = new RemoveCoroutine(this, key, null);
    var result = Calls.withContext(continuation, dispatcher, coroutine);
    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
  }

  @Override
  public final Object setInitialized(Continuation continuation) {
    var coroutine = new SetBooleanCoroutine(this, "prefs-initialized", true, null);
    var result = Calls.withContext(continuation, dispatcher, coroutine);
    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
  }

  @Override
  public final Object setString(
      String key,
      String value,
      ContinuationImpl continuation
  ) {
    var coroutine = new SetStringCoroutine(this, key, value, null);
    var result = Calls.withContext(continuation, dispatcher, coroutine);
    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
  }
}
