/*
 * Wraps one batch event as two byte arrays with value semantics: equals, hashCode and toString
 * work on array contents, so events holding equal bytes are equal and hash alike.
 */
package batch

class RawBatchEvent(
    val data: ByteArray,
    val metadata: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (RawBatchEvent::class.java != other?.javaClass) return false

        other as RawBatchEvent

        // contentEquals compares the arrays element by element, while == on arrays would compare
        // references, so two copies of the same bytes would differ.
        if (!data.contentEquals(other.data)) return false
        if (!metadata.contentEquals(other.metadata)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + metadata.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "RawBatchEvent(data=${data.contentToString()}, metadata=${metadata.contentToString()})"
    }

    companion object {
        /**
         * A zero-length array cannot change, so this one instance can be shared.
         */
        val EMPTY = ByteArray(0)
    }
}
