// Stands in for the UI toolkit's composition-local map builder under a renamed name: it builds a PersistentCompositionLocalMap.
package app.compose.screens

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode

internal class CompositionLocalMapBuilder(map: PersistentCompositionLocalMap) : PersistentHashMapBuilder<CompositionLocal, State<Any?>>(map) {
  override fun build(): PersistentCompositionLocalMap = PersistentCompositionLocalMap(TrieNode(LinkedHashMap(content)), content.size)
}
