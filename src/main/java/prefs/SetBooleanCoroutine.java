/*
 * Coroutine body that writes one boolean preference and saves it on the store's dispatcher;
 * DataStorePreferences.setInitialized uses it to store true under its initialized key. invoke runs
 * a copy made by create. invokeSuspend puts the value, then commits or applies according to the
 * store's commitSynchronously flag.
 */
package prefs;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import support.Calls;

import storage.prefs.PreferenceStore;

import results.Results;

public final class SetBooleanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DataStorePreferences repository;

  public final String key;

  public final boolean value;

  public SetBooleanCoroutine(
      DataStorePreferences repository,
      String key,
      boolean value,
      Continuation continuation
  ) {
    super(2, continuation);
    this.repository = repository;
    this.key = key;
    this.value = value;
  }

  @Override
  public final Continuation create(
      Object value,
      Continuation continuation
  ) {
    // The parameter named value shadows the field, so this.value is needed to carry the boolean
    // over; the Object argument itself is ignored.
    return new SetBooleanCoroutine(repository, key, this.value, continuation);
  }

  @Override
  public final Object invoke(
      Object scope,
      Object continuation
  ) {
    return ((SetBooleanCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Results.throwOnFailure(result);
    PreferenceStore store = repository.store;
    Calls.checkNotNullParameter(key, "key");
    SharedPreferences.Editor editor = store.prefs.edit().putBoolean(
        key, value
    );
    Calls.checkNotNullExpressionValue(editor, "putBoolean(...)");
    // commit writes on this thread and returns a success flag that is dropped here; apply writes
    // to disk later.
    if (store.commitSynchronously) {
      editor.commit();
    } else {
      editor.apply();
    }
    return Unit.INSTANCE;
  }
}
