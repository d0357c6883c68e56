/*
 * Coroutine body behind DataStorePreferences.remove: on the store's dispatcher it deletes one key
 * and saves the change. create copies repository and key onto a new continuation, and invoke runs
 * invokeSuspend on that copy. DataStorePreferences.remove turns the returned Unit into its own
 * Unit result.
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

public final class RemoveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DataStorePreferences repository;

  public final String key;

  public RemoveCoroutine(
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
    return new RemoveCoroutine(repository, key, continuation);
  }

  @Override
  public final Object invoke(
      Object scope,
      Object continuation
  ) {
    return ((RemoveCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Results.throwOnFailure(result);
    PreferenceStore store = repository.store;
    Calls.checkNotNullParameter(key, "key");
    // Removing a key that is absent is allowed and still yields an editor to save.
    SharedPreferences.Editor editor = store.prefs.edit().remove(key);
    Calls.checkNotNullExpressionValue(editor, "remove(...)");
    // commitSynchronously picks the save mode: commit blocks until the change is written to disk,
    // while apply updates memory at once and writes in the background.
    if (store.commitSynchronously) {
      editor.commit();
    } else {
      editor.apply();
    }
    return Unit.INSTANCE;
  }
}
