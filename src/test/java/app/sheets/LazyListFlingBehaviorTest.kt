package app.sheets

import app.ui.layout.Density
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LazyListFlingBehaviorTest {
  private val density = object : Density {
    override val density = 1f
  }

  // Five items of 200 in a viewport of 1000: the third is centred, the others 200 and 400 off.
  private fun list(shift: Int) = ListState(
    ListLayoutInfo((0..4).map { ItemInfo(it * 200 + shift, 200) }, Orientation.Vertical, ViewportSize(400, 1000), 0, 0),
  )

  @Test
  fun flingDecaysOneItemShortThenSnapsOntoTheNextCentredItem() = runBlocking<Unit> {
    var scrolled = 0f
    val scope = object : ScrollScope {
      override fun scrollBy(pixels: Float): Float = pixels.also { scrolled += it }
    }
    // A decay target of 1000 / 4.2 = 238 stops 200 short, at 38; then the item 50 past centre is snapped to.
    val fling = LazyListFlingBehavior(list(50), DecayAnimationSpec(), SnapAnimationSpec(), density)
    assertEquals(0f, fling.performFling(scope, 1000f))
    assertEquals(38.1f + 50f, scrolled, 0.5f)
  }
}
