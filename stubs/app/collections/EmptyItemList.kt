// Stands in for the UI toolkit's shared empty list of lazy items under a renamed name.
package app.collections

object EmptyItemList {
  @JvmField val shared: List<Any?> = emptyList()
}
