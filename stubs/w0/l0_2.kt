// Stands in for the UI toolkit's pager state under a shrunk name: g() the current page, h() the layout of the visible pages (the current one here), animateScrollToPage moves within the page count.
package w0

/** A visible page: a its index. */
class PageInfo(@JvmField val a: Int)

/** The pager's layout: d() the visible pages. */
class PagerLayoutInfo(private val visiblePages: List<PageInfo>) {
  fun d(): List<PageInfo> = visiblePages
}

open class l0_2(val pageCount: Int, initialPage: Int = 0) {
  private var currentPage = initialPage

  fun g(): Int = currentPage

  fun h(): PagerLayoutInfo = PagerLayoutInfo(listOf(PageInfo(currentPage)))

  suspend fun animateScrollToPage(page: Int) {
    currentPage = page.coerceIn(0, pageCount - 1)
  }
}
