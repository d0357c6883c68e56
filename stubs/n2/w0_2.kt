// Stands in for the UI toolkit's placeable under its shrunk name: its measured width and where it was placed.
package n2

open class w0_2 {
  /** The measured width. */
  @JvmField var q: Int = 0

  /** The offset every placement adds (x in the high 32 bits, y in the low). */
  @JvmField var X: Long = 0L

  /** Where it was last placed (packed like X), or null before it is placed. */
  var position: Long? = null

  /** Places it at a packed position. */
  open fun k0(position: Long, zIndex: Float, layerBlock: Any?) {
    this.position = position
  }
}
