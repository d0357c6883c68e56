/*
 * Passes index h() - 1 to v0.a0_2.g, so an h() of zero gives -1.
 */
package app.sheets

class LastItemRemover(
  private val pager: v0.a0_2,
) {
  suspend fun remove() {
    val targetIndex = pager.h() - 1
    v0.a0_2.g(pager, targetIndex)
  }
}
