// Stands in for Kotlin standard-library string helpers under a renamed name: a text's indices and its lines.
package app.strings

object StringOps {
  fun indices(text: CharSequence): IntRange = text.indices

  fun lines(text: CharSequence): Sequence<String> = text.lineSequence()
}
