/*
 * Coroutine body that reads one boolean preference on the dispatcher chosen by
 * DataStorePreferences, which uses it for the initialized flag. create copies key and defaultValue
 * into a fresh instance bound to the new continuation. invoke runs that copy's invokeSuspend,
 * which returns the boxed boolean.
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

import results.Results;

public final class GetBooleanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DataStorePreferences repository;

  public final boolean defaultValue;

  public final String key;

  public GetBooleanCoroutine(
      DataStorePreferences repository,
      String key,
      boolean defaultValue,
      Continuation continuation
  ) {
    super(2, continuation);
    this.repository = repository;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override
  public final Continuation create(
      Object value,
      Continuation continuation
  ) {
    // The first argument of create is ignored; only the captured fields and the new continuation
    // carry over.
    return new GetBooleanCoroutine(repository, key, defaultValue, continuation);
  }

  @Override
  public final Object invoke(
      Object scope,
      Object continuation
  ) {
    return ((GetBooleanCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Results.throwOnFailure(result);
    Calls.checkNotNullParameter(key, "key");
    SharedPreferences prefs = repository.store.prefs;
    // SharedPreferences returns defaultValue when the key is absent; a key holding a non-boolean
    // value throws ClassCastException.
    return prefs.getBoolean(key, defaultValue);
  }
}
