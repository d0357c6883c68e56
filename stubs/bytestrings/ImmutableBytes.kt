// Stands in for okio's ByteString under another renamed name: rv.m_2, the served ByteString, made from a copy of the bytes.
package bytestrings

class ImmutableBytes(data: ByteArray) : rv.m_2(data) {
    companion object {
        fun of(data: ByteArray): ImmutableBytes = ImmutableBytes(data.clone())
    }
}
