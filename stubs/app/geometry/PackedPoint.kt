// Stands in for the UI toolkit's packed offset under a renamed name: x in the high 32 bits, y in the low ones, each a float.
package app.geometry

class PackedPoint(val packed: Long) {
  companion object {
    fun xOf(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    fun yOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
  }
}
