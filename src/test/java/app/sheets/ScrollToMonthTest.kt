/*
 * Checks that scrollToMonth moves the pager to the page for the target year while keeping the
 * displayed month.
 */
package app.sheets

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ScrollToMonthTest {
  @Test
  fun scrollsToTheTargetYearAtTheDisplayedMonth() = runBlocking {
    val pager = v0.a0_2(120)
    // Years from 2020, March displayed: 2022 is page 2 * 12 + 3 - 1.
    scrollToMonth(i1.v6_2(2020, 2029, 3), pager, 2022)
    assertEquals(26, pager.currentPage)
  }
}
