/*
 * Coroutine body behind DataStorePreferences.getString: it runs on the store's dispatcher, reads a
 * string preference and falls back to a caller default. create rebuilds the lambda with the same
 * key and default for a new continuation, and invoke executes it at once through invokeSuspend.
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

public final class GetStringCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DataStorePreferences repository;

  public final String defaultValue;

  public final String key;

  public GetStringCoroutine(
      DataStorePreferences repository,
      String key,
      String defaultValue,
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
    return new GetStringCoroutine(repository, key, defaultValue, continuation);
  }

  @Override
  public final Object invoke(
      Object scope,
      Object continuation
  ) {
    return ((GetStringCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Results.throwOnFailure(result);
    Calls.checkNotNullParameter(key, "key");
    Calls.checkNotNullParameter(defaultValue, "defaultValue");
    SharedPreferences prefs = repository.store.prefs;
    var string = prefs.getString(
        key, defaultValue
    );
    // getString already returns defaultValue for an absent key. This second fallback also covers a
    // null coming back, so the caller gets defaultValue rather than null; for example, a missing
    // key with default "x" gives "x".
    return string != null ? string : defaultValue;
  }
}
