// Stands in for Kotlin standard-library collection helpers under renamed names: joining to a string (the mask marks defaults: separator ", ", no prefix, postfix or transform), a sequence as a list, and removing a list's last element.
package app.collections

object Iterables {
  fun joinToString(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
    items.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform)

  fun toList(items: Sequence<*>): List<Any?> = items.toList()
}

object ListUtils {
  fun <T> removeLast(list: MutableList<T>): T = list.removeAt(list.size - 1)
}
