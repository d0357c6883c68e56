// Stands in for the UI toolkit's offset under another renamed name: a packed x and y, and its helpers.
package geometry

class Offset(val packedValue: Long) {
  companion object {
    val ZERO: Long = 0L

    fun x(packed: Long): Float = PackedValue.getX(packed)

    fun y(packed: Long): Float = PackedValue.getY(packed)
  }
}
