/*
 * Coroutine body behind DataStorePreferences.getStringOrNull, run on that class's dispatcher. It
 * tells an absent key from a stored one by asking contains first, returning null when the key is
 * missing and the stored string otherwise. create and invoke follow the usual pattern: copy the
 * captured repository and key onto a new continuation, then run invokeSuspend.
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

public final class GetStringOrNullCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DataStorePreferences repository;

  public final String key;

  public GetStringOrNullCoroutine(
      DataStorePreferences repository,
      String key,
      Continuation continuation
  ) {
    super(2, continuation);
    this.repository = repository;
    this.key = key;
  }

  @Override
  public final Continuation create(
      Object value,
      Continuation continuation
  ) {
    return new GetStringOrNullCoroutine(repository, key, continuation);
  }

  @Override
  public final Object invoke(
      Object scope,
      Object continuation
  ) {
    return ((GetStringOrNullCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Results.throwOnFailure(result);
    Calls.checkNotNullParameter(key, "key");
    SharedPreferences prefs = repository.store.prefs;
    // A key that is present but holds something other than a string makes getString throw
    // ClassCastException.
    return prefs.contains(key)
        ? prefs.getString(key, "") : null;
  }
}
