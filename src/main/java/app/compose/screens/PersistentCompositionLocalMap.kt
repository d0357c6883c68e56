/*
 * Keys each composition local to the state holding its value in a persistent hash trie, which the
 * runtime can also read as composition-local state.
 */
package app.compose.screens

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalState
import androidx.compose.runtime.State
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode

internal class PersistentCompositionLocalMap(
  node: TrieNode<CompositionLocal, State<Any?>>,
  size: Int,
) : PersistentHashMap<CompositionLocal, State<Any?>>(node, size),
    CompositionLocalState<Any?> {

  /**
   * Overrides the inherited builder so edits start from this map through
   * CompositionLocalMapBuilder instead of the base builder type.
   */
  override fun builder(): PersistentHashMapBuilder<CompositionLocal, State<Any?>> =
    CompositionLocalMapBuilder(this)

  companion object {
    // Shared empty instance: the generic empty trie node cast to these key and value types, with
    // size 0.
    val EMPTY = PersistentCompositionLocalMap(
      TrieNode.Companion.EMPTY as TrieNode<CompositionLocal, State<Any?>>,
      0,
    )
  }
}
