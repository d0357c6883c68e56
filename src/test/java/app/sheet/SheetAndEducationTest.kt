package app.sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Emitted
import app.button.ButtonModel
import app.education.ui.EducationBodyContent
import app.sheets.ModalSheetState
import app.sheets.ModalSheetValue
import app.sheets.SheetContentLambda
import build.wallet.statemachine.core.form.ToolbarModel
import build.wallet.statemachine.partnerships.purchase.CustomAmountBodyModel
import build.wallet.statemachine.core.SheetBodyModel
import build.wallet.statemachine.core.SheetModel
import build.wallet.statemachine.core.SheetSize
import build.wallet.statemachine.education.EducationBodyModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SheetAndEducationTest {
  private val composer = Composer()
  private val pressed = mutableListOf<String>()

  private fun compose(content: (Composer) -> Unit): List<String> {
    composer.compose { c, _ -> content(c) }
    return composer.record.map { if (it.kind == Emitted.BUTTON) "[button] ${it.text}" else it.text }
  }

  @Suppress("UNCHECKED_CAST")
  private fun press(label: String) =
    (composer.record.first { it.kind == Emitted.BUTTON && it.text == label }.action as () -> Unit)()

  @Test
  fun educationScreenShowsItsTextsAndPressesReachBackAndMoveOn() {
    val model = EducationBodyModel("Learn", ButtonModel("Got it") { pressed += "primary" }, { pressed += "click" }, { pressed += "back" })
    val shown = compose { c ->
      EducationBodyContent(model, 4, 0).invoke(c, 0)
      EducationBodyContent(model, 4, 1).invoke(c, 0)
    }
    assertEquals(listOf("[button] Back", "Learn", "[button] Got it", "[button] Learn"), shown)
    press("Back")
    press("Got it")
    press("Learn")
    assertEquals(listOf("back", "primary", "click"), pressed)
  }

  @Test
  fun sheetShowsItsBodyUntilItsCloserHidesIt() {
    var closer: SheetCloser? = null
    val body = object : SheetBodyModel {
      override fun Render() {
        closer = LocalSheetCloser.current
        composer.button("Close") { pressed += "close" }
      }
    }
    val model = SheetModel(body, SheetSize.MIN40, true) { pressed += "closed" }
    assertEquals(listOf("[button] Close"), compose { SheetContent(model = model) })
    press("Close")
    runBlocking { closer!!.closeSheet() }
    assertEquals(emptyList<String>(), compose { SheetContent(model = model) })
    assertEquals(listOf("close"), pressed)
  }

  @Test
  fun sheetCloserOutsideASheetFailsToCompose() {
    assertThrows(IllegalStateException::class.java) { compose { LocalSheetCloser.current } }
  }

  @Test
  fun sheetToolbarShowsTheAmountTitleAndBackReachesItsAction() {
    val model = CustomAmountBodyModel(ToolbarModel("Amount") { pressed += "back" }, "$0", ButtonModel("Next") {}, {})
    assertEquals(listOf("[button] Back", "Amount"), compose { c -> SheetContentLambda(16f, model, 1).invoke(c, 0) })
    press("Back")
    assertEquals(listOf("back"), pressed)
  }

  @Test
  fun sheetAnchorsFollowTheContentHeight() {
    fun anchor(value: ModalSheetValue, height: Long, skipHalf: Boolean = false) =
      SheetContentLambda(800f, ModalSheetState(skipHalf, ModalSheetValue.Collapsed, { true }, true), 0)(value, i3.i_2(height))
    assertEquals(800f, anchor(ModalSheetValue.Collapsed, 300))
    assertEquals(500f, anchor(ModalSheetValue.Expanded, 300))
    assertEquals(0f, anchor(ModalSheetValue.Expanded, 1000))
    assertEquals(null, anchor(ModalSheetValue.Expanded, 0))
    assertEquals(400f, anchor(ModalSheetValue.HalfExpanded, 400))
    assertEquals(null, anchor(ModalSheetValue.HalfExpanded, 399))
    assertEquals(null, anchor(ModalSheetValue.HalfExpanded, 400, skipHalf = true))
  }
}
