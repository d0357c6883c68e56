// Stands in for the UI toolkit's pager state under a renamed name: h the page count, g and j move to a page.
package v0

class a0_2(private val pageCount: Int) {
  var currentPage: Int = 0
    private set

  fun h(): Int = pageCount

  companion object {
    /** Animates to the page; here it moves at once. */
    @JvmStatic
    suspend fun g(pager: a0_2, page: Int) = j(pager, page)

    /** Moves to the page, kept within the pages there are. */
    @JvmStatic
    suspend fun j(pager: a0_2, page: Int) {
      pager.currentPage = page.coerceIn(0, maxOf(0, pager.pageCount - 1))
    }
  }
}
