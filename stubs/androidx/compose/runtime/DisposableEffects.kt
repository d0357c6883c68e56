// Stands in for the UI toolkit's disposable and side effects and its updated state: an effect runs when it enters or its key changes, and its result is disposed when it leaves.
package androidx.compose.runtime

/** Runs effect when it first enters and again when key1 changes; the result it gave is disposed before, and when it leaves. */
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
  val composer = currentComposer
  val kept = composer.rememberedValue()
  if (kept is EnteredEffect && kept.key == key1) return
  (kept as? EnteredEffect)?.leave()
  composer.updateRememberedValue(EnteredEffect(key1, DisposableEffectScope().effect()))
}

private class EnteredEffect(val key: Any?, private val result: DisposableEffectResult) : Composer.Leaving {
  override fun leave() = result.dispose()
}

/** Runs effect after each composition: the stand-in composes at once, so it runs in place. */
fun SideEffect(effect: () -> Unit) = effect()

/** A state holding the value given at the latest composition; setting it asks for no composition, as the composition set it. */
fun <T> rememberUpdatedState(newValue: T): MutableState<T> = remember { SnapshotState(newValue, null) }.apply { value = newValue }
