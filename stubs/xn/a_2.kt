// Stands in for the protocol-buffer runtime's immutable list under its shrunk name: a read-only copy of a list.
package xn

class a_2<T>(list: List<T>) : AbstractList<T>() {
  private val items = ArrayList(list)

  override val size: Int get() = items.size

  override fun get(index: Int): T = items[index]
}
