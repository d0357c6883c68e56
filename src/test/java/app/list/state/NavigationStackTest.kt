/*
 * Checks that NavigationStack needs at least one entry, with the last item as its primary state
 * and the one before it as its secondary. It also checks what two ListStateProbe kinds return
 * before and after an item is removed.
 */
package app.list.state

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NavigationStackTest {
  @Test
  fun stackKeepsOneEntryAndItsProbesReadIt() {
    assertThrows(IllegalArgumentException::class.java) { NavigationStack(emptyList<Any>()) }
    val stack = NavigationStack(listOf("home", "settings"))
    assertEquals(StackOperation.Idle, stack.operation.value)
    assertEquals("settings", stack.primaryState.value)
    assertEquals("home", stack.secondaryState.value)
    assertEquals(true, ListStateProbe(stack, 3).invoke())
    stack.items.removeAt(1)
    assertEquals(false, stack.combinedState.value)
    assertEquals(1, ListStateProbe(stack, 4).invoke())
  }
}
