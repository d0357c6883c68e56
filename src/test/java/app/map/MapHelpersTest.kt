/*
 * Checks that copyMappedEntries passes each entry whose key the mapping accepts to the function,
 * in the map's iteration order.
 */
package app.map

import keys.KeyMapping
import loader.EntryFunction
import org.junit.Assert.assertEquals
import org.junit.Test

class MapHelpersTest {
  @Test
  fun entriesWhoseKeyIsTakenArePassedOnInOrder() {
    // LinkedHashMap keeps insertion order, so "b" arriving before "a" shows that no sorting takes
    // place.
    val map = LinkedHashMap<Any?, Any?>().apply { put("b", 2); put("skip", 0); put("a", 1) }
    val seen = ArrayList<Any?>()
    MapHelpers.copyMappedEntries(map, KeyMapping { it != "skip" }, EntryFunction { seen += (it as Map.Entry<*, *>).key })
    assertEquals(listOf<Any?>("b", "a"), seen)
  }
}
