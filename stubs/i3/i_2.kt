// Stands in for the UI toolkit's integer size under its shrunk name: width and height packed in one long.
package i3

class i_2(@JvmField val a: Long) {
  companion object {
    /** The height: the low 32 bits of the packed size. */
    @JvmStatic
    fun b(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
  }
}
