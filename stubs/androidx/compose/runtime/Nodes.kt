// Stands in for the UI toolkit's node updaters and applier check as compiled layouts call them: nodes are inert here, so a property write goes to the composer's apply.
package androidx.compose.runtime

class SkippableUpdater(val composer: Composer)

class Updater<T>(private val composer: Composer) {
  fun set(value: Any?, block: Any?) = composer.apply(value, block)
}

fun invalidApplier(): Unit = app.support2.SharedUtils.throwInvalidApplier()
