// Stands in for a renamed Kotlin collections helper bag.
package app.collections

object ArrayUtils {
  /** The items as a list, in order. */
  fun <T> mergeRecorder(items: Array<T>): List<T> = items.toList()
}
