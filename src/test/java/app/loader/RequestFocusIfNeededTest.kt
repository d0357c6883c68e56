/*
 * Builds a small tree of nodes under a focus requester and runs RequestFocusIfNeeded directly. It
 * checks that focus is requested only when the field model asks to focus by default.
 */
package app.loader

import app.textfield.model.KeyboardType
import app.textfield.model.TextFieldModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RequestFocusIfNeededTest {
  private class RequesterNode : v1.l_2(), y1.k_2

  private fun field(focusByDefault: Boolean) =
    TextFieldModel("", null, "Name", { _: Any?, _: Any? -> Unit }, KeyboardType.Default, false, null, focusByDefault, 0)

  @Test
  fun fieldThatFocusesByDefaultFocusesTheFirstTargetBelowItsRequester() {
    // Children are searched last first, and a child's target that refuses moves the search on.
    val target = y1.o_2(true).apply { B = 0x400; C = 0x400 }
    val refusing = y1.o_2(false).apply { B = 0x400; C = 0x400 }
    val entry = RequesterNode().apply { t0 = true; layoutChildren += listOf(target, refusing) }
    val requester = y1.j_2().apply { a.b(entry) }

    RequestFocusIfNeeded(field(false), requester, null).invokeSuspend(Unit)
    // With focusByDefault false, the target is left unfocused.
    assertFalse(target.focused)
    RequestFocusIfNeeded(field(true), requester, null).invokeSuspend(Unit)
    assertTrue(target.focused)
    // The requester counted a single grant across both runs.
    assertEquals(1, requester.granted)
  }
}
