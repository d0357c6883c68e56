/*
 * Holds a byte array together with an integer tag; two instances are equal only when their tags
 * match and their byte contents match.
 */
package keys

import kotlin.jvm.internal.j_2

class TaggedBytes(bs: ByteArray?, @JvmField val tag: Int) {
    @JvmField
    val bytes: ByteArray? = j_2.y(bs)

    override fun equals(other: Any?): Boolean {
        if (other !is TaggedBytes)
            return false
        if (other.tag != tag)
            return false
        return bytes.contentEquals(other.bytes)
    }

    override fun hashCode(): Int {
        return j_2.c0(bytes) xor tag
    }
}
