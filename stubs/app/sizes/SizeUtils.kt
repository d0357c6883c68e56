// Stands in for the UI toolkit's size conversion under a renamed name: an integer size (packed ints) as a packed float size.
package app.sizes

object SizeUtils {
  fun toSize(size: Long): Long = app.geometry.Position.pack((size ushr 32).toInt().toFloat(), (size and 0xFFFFFFFFL).toInt().toFloat())
}
