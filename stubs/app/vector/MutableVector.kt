// Stands in for the UI toolkit's mutable vector under a renamed name: an array-backed stack that grows.
package app.vector

class MutableVector<T>(private var content: Array<T?>) {
  private var size = 0

  fun add(item: T) {
    if (size == content.size) content = content.copyOf(size * 2)
    content[size++] = item
  }

  fun pop(): T? = if (size == 0) null else content[--size].also { content[size] = null }
}
