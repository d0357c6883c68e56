// Stands in for the UI toolkit's constraint bit offsets: where the minimum height starts, by the two focus bits (2 + the width field's size).
package layoutbits

object ConstraintOffsets {
    @JvmField
    val MIN_HEIGHT_OFFSETS = intArrayOf(18, 20, 17, 15)
}
