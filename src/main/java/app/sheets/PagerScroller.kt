package app.sheets

/** Scrolls the pager on to the next page. */
class PagerScroller(
  private val pager: v0.a0_2,
) {
  suspend fun scroll() {
    v0.a0_2.g(pager, pager.currentPage + 1)
  }
}
