/*
 * Checks that a builder taken from the empty persistent map produces a new map holding the given
 * state object, while the shared empty map stays at size 0.
 */
package app.compose.screens

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PersistentCompositionLocalMapTest {
  @Test
  fun builderMakesANewMapAndLeavesTheOldOne() {
    val local = CompositionLocal { "default" }
    val state = mutableStateOf<Any?>("given")
    val map = PersistentCompositionLocalMap.EMPTY.builder().apply { put(local, state) }.build()
    assertTrue(map is PersistentCompositionLocalMap)
    assertEquals("given", map[local]?.value)
    assertEquals(0, PersistentCompositionLocalMap.EMPTY.size)
  }
}
