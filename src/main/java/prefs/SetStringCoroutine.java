/*
 * Coroutine body behind DataStorePreferences.setString: on the store's dispatcher it stores one
 * string under a key and saves it. create builds a copy for the new continuation, and invoke runs
 * that copy's invokeSuspend. invokeSuspend checks key and value, puts the string on a fresh
 * editor, and saves through commit or apply according to the store's commitSynchronously flag.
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

public final class SetStringCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DataStorePreferences repository;

  public final String key;

  public final String value;

  public SetStringCoroutine(
      DataStorePreferences repository,
      String key,
      String value,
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
    // this.value is required because the create parameter named value shadows the field; passing
    // that Object where a String is expected would not compile.
    return new SetStringCoroutine(repository, key, this.value, continuation);
  }

  @Override
  public final Object invoke(
      Object scope,
      Object continuation
  ) {
    return ((SetStringCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Results.throwOnFailure(result);
    PreferenceStore store = repository.store;
    Calls.checkNotNullParameter(key, "key");
    Calls.checkNotNullParameter(value, "value");
    SharedPreferences.Editor editor = store.prefs.edit().putString(
        key, value
    );
    Calls.checkNotNullExpressionValue(editor, "putString(...)");
    if (store.commitSynchronously) {
      editor.commit();
    } else {
      editor.apply();
    }
    return Unit.INSTANCE;
  }
}
