/*
 * Checks the sheet's composition local and the anchor lambda that places a modal sheet inside a
 * container 800 high.
 */
package app.sheet

import androidx.compose.runtime.Composer
import app.sheets.ModalSheetState
import app.sheets.ModalSheetValue
import app.sheets.SheetContentLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SheetTest {
  @Test
  fun sheetCloserOutsideASheetFailsToCompose() {
    // Reading the closer with no sheet in scope throws while the content composes.
    assertThrows(IllegalStateException::class.java) { Composer().compose { _, _ -> LocalSheetCloser.current } }
  }

  @Test
  fun sheetAnchorsFollowTheContentHeight() {
    // The helper builds the lambda for a container 800 high and a collapsed state, with skipHalf
    // as the state's first argument, and returns the anchor for one value and content height.
    fun anchor(value: ModalSheetValue, height: Long, skipHalf: Boolean = false) =
      SheetContentLambda(800f, ModalSheetState(skipHalf, ModalSheetValue.Collapsed, { true }, true), 0)(value, i3.i_2(height))
    assertEquals(800f, anchor(ModalSheetValue.Collapsed, 300))
    // Expanded sits at 800 - 300 = 500; content taller than the container clamps the anchor to 0,
    // and content of height 0 gets no anchor.
    assertEquals(500f, anchor(ModalSheetValue.Expanded, 300))
    assertEquals(0f, anchor(ModalSheetValue.Expanded, 1000))
    assertEquals(null, anchor(ModalSheetValue.Expanded, 0))
    assertEquals(400f, anchor(ModalSheetValue.HalfExpanded, 400))
    // A half-expanded anchor exists for content 400 high but not for 399, and it never exists when
    // skipHalf is set.
    assertEquals(null, anchor(ModalSheetValue.HalfExpanded, 399))
    assertEquals(null, anchor(ModalSheetValue.HalfExpanded, 400, skipHalf = true))
  }
}
