// Stands in for the UI toolkit's copy of the persistent hash map, its builder and its trie node: the node holds the entries; a builder edits a copy and builds a new map.
package androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap

class TrieNode<K, V>(val entries: Map<K, V>) {
  companion object {
    val EMPTY = TrieNode<Any?, Any?>(emptyMap())
  }
}

open class PersistentHashMap<K, V>(val node: TrieNode<K, V>, override val size: Int) : AbstractMap<K, V>() {
  override val entries: Set<Map.Entry<K, V>> get() = node.entries.entries

  open fun builder(): PersistentHashMapBuilder<K, V> = PersistentHashMapBuilder(this)
}

open class PersistentHashMapBuilder<K, V>(map: PersistentHashMap<K, V>) : AbstractMutableMap<K, V>() {
  protected val content = LinkedHashMap(map.node.entries)

  override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = content.entries

  override fun put(key: K, value: V): V? = content.put(key, value)

  open fun build(): PersistentHashMap<K, V> = PersistentHashMap(TrieNode(LinkedHashMap(content)), content.size)
}
