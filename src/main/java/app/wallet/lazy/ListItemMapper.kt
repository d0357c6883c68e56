/*
 * Maps a list index to that element's transformed value on each call.
 */
package app.wallet.lazy

class ListItemMapper(
  private val transform: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = transform(items[index])
}
