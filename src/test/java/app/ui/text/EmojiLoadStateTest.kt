/*
 * Checks that StateListener.state follows the global Loader. With no Loader it is null. Otherwise
 * it starts false, and the same state object turns true once loading finishes with success.
 */
package app.ui.text

import app.ui.StateListener
import loading.Loader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmojiLoadStateTest {
  /**
   * Loader.instance is shared across the process, so it is reset after each test.
   */
  @After
  fun unconfigure() {
    Loader.instance = null
  }

  @Test
  fun theStateIsNullUnconfiguredAndTurnsFromFalseToTrueWhenLoadingSucceeds() {
    Loader.instance = null
    assertNull(StateListener().state)

    Loader.instance = Loader()
    val listener = StateListener()
    val state = listener.state
    assertEquals(false, state.value)
    Loader.instance.finishLoading(true)
    assertEquals(true, state.value)
    assertEquals(true, listener.state.value)
  }
}
