/*
 * Coroutine body that DataStorePreferences.clear runs on its dispatcher to delete every stored
 * preference. invoke runs a copy made by create with the caller's continuation. invokeSuspend
 * queues a remove on one editor for each key reported by getAll.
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

public final class ClearAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DataStorePreferences repository;

  public ClearAllCoroutine(
      DataStorePreferences repository,
      Continuation continuation
  ) {
    super(2, continuation);
    this.repository = repository;
  }

  @Override
  public final Continuation create(
      Object value,
      Continuation continuation
  ) {
    return new ClearAllCoroutine(repository, continuation);
  }

  @Override
  public final Object invoke(
      Object scope,
      Object continuation
  ) {
    return ((ClearAllCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Results.throwOnFailure(result);
    PreferenceStore store = repository.store;
    SharedPreferences prefs = store.prefs;
    SharedPreferences.Editor editor = prefs.edit();
    // A single editor means one commit or apply saves all the removals; with no keys stored, an
    // editor with no changes is still saved.
    for (String key : prefs.getAll().keySet()) {
      editor.remove(key);
    }
    Calls.checkNotNullExpressionValue(editor, "apply(...)");
    // commit blocks until the change is written to disk; apply updates memory at once and writes
    // in the background.
    if (store.commitSynchronously) {
      editor.commit();
    } else {
      editor.apply();
    }
    return Unit.INSTANCE;
  }
}
