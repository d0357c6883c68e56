// Stands in for the image loader's size dimension to pixels under a renamed name: an undefined dimension (not positive) bounds nothing.
package sizing

object Dimensions {
  @JvmStatic
  fun toPx(dimension: Int, scale: Enum<*>): Int = if (dimension > 0) dimension else Int.MAX_VALUE
}
