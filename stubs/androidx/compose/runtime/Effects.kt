// Stands in for the UI toolkit's disposable effect: its scope and the result disposed when it leaves.
package androidx.compose.runtime

interface DisposableEffectResult {
  fun dispose()
}

class DisposableEffectScope

/** Runs effect once for this slot (again when key changes, disposing the last result); a result still kept is disposed when the composer's effects are cancelled. */
fun disposableEffect(key: Any?, effect: () -> DisposableEffectResult, composer: Composer) {
  val kept = composer.rememberedValue()
  if (kept !== Composer.Empty && (kept as Array<*>)[0] == key) return
  if (kept !== Composer.Empty) ((kept as Array<*>)[1] as DisposableEffectResult).dispose()
  val result = effect()
  composer.updateRememberedValue(arrayOf(key, result))
  effectScope(composer).coroutineContext[kotlinx.coroutines.Job]!!.invokeOnCompletion { result.dispose() }
}
