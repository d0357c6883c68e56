/*
 * Holds an integer pair in one Long as an inline value class, with x read from the high 32 bits
 * and y from the low 32.
 */
package geometry

@JvmInline
public value class IntOffset(public val packedValue: Long) {

    /** Low 32 bits of [packedValue]; the high 32 bits hold x. */
    public val y: Int
        get() = (packedValue and 0xffffffffL).toInt()

    public fun copy(x: Int = (packedValue shr 32).toInt(), y: Int = this.y): IntOffset =
        IntOffset(kotlin.jvm.internal.j_2.i(x, y))

    /**
     * For example, packedValue 0x0000000300000005 gives "(3, 5)".
     */
    override fun toString(): String = "(${(packedValue shr 32).toInt()}, $y)"

    public companion object {
        public val Zero: IntOffset = IntOffset(kotlin.jvm.internal.j_2.i(0, 0))
    }
}
