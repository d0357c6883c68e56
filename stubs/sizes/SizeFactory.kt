// Stands in for the UI toolkit's size factory under a renamed name: a width and height packed.
package sizes

object SizeFactory {
  fun size(width: Float, height: Float): Long = geometry.PackedValue.pack(width, height)
}
