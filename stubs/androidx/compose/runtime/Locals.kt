// Stands in for the UI toolkit's keyed remember, composition scope, and typed composition locals with their providers.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

/** A composition local whose value reads typed. */
open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal(defaultFactory) {
  @Suppress("UNCHECKED_CAST")
  val current: T
    get() = currentComposer.consume(this) as T

  infix fun provides(value: T): ProvidedValue = ProvidedValue(this, value)
}

class ProvidedValue(val local: CompositionLocal, val value: Any?)

/** Runs content with every given local set to its value. */
fun CompositionLocalProvider(vararg values: ProvidedValue, content: () -> Unit) {
  if (values.isEmpty()) return content()
  val first = values[0]
  currentComposer.provide(first.local, first.value) {
    CompositionLocalProvider(*values.copyOfRange(1, values.size), content = content)
  }
}

/** A remembered value together with the key it was computed for. */
class KeyedValue(val key: Any?, val value: Any?)

/** The value kept in this slot, computed again when key1 changes. */
@Suppress("UNCHECKED_CAST")
inline fun <T> remember(key1: Any?, calculation: () -> T): T {
  val composer = currentComposer
  val kept = composer.rememberedValue()
  if (kept is KeyedValue && kept.key == key1) return kept.value as T
  val value = calculation()
  composer.updateRememberedValue(KeyedValue(key1, value))
  return value
}

/** The value kept in this slot, computed again when key1 or key2 changes. */
@Suppress("UNCHECKED_CAST")
inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T {
  val composer = currentComposer
  val kept = composer.rememberedValue()
  val key = listOf(key1, key2)
  if (kept is KeyedValue && kept.key == key) return kept.value as T
  val value = calculation()
  composer.updateRememberedValue(KeyedValue(key, value))
  return value
}

/** The scope of this composition's effects. */
fun rememberCoroutineScope(): CoroutineScope = effectScope(currentComposer)

/** The provider as compiled code calls it: content runs with the values provided. */
@Suppress("UNUSED_PARAMETER")
fun CompositionLocalProvider(values: Array<ProvidedValue>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) =
  CompositionLocalProvider(*values) { content(composer, 0) }
