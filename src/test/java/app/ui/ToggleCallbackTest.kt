/*
 * Checks three uses of ToggleCallback. A no-argument action runs only when the flag is false. A
 * Boolean action receives the flag inverted. A swipe state counts only once its progress passes
 * 0.5, so 0.5 gives false and 0.51 gives true.
 */
package app.ui

import drawer.SwipeProgress
import drawer.SwipeableState
import org.junit.Assert.assertEquals
import org.junit.Test

class ToggleCallbackTest {
  @Test
  fun actionRunsOnlyWhenTheFlagIsFalseAndToggleInvertsIt() {
    var runs = 0
    ToggleCallback({ runs++; Unit }, true, 3).invoke()
    ToggleCallback({ runs++; Unit }, false, 3).invoke()
    assertEquals(1, runs)
    var got: Boolean? = null
    ToggleCallback({ v: Boolean -> got = v }, true, 1).invoke()
    assertEquals(false, got)
  }

  @Test
  fun swipeCountsOnlyPastHalfway() {
    assertEquals(false, ToggleCallback(SwipeableState(SwipeProgress(0.5f)), false, 2).invoke())
    assertEquals(true, ToggleCallback(SwipeableState(SwipeProgress(0.51f)), false, 2).invoke())
  }
}
