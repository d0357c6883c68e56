// Stands in for the I/O library's byte string factory under a renamed name: it makes the served okio.ByteString.
package rv

class ByteCodec private constructor() {
    companion object {
        fun String.encodeUtf8(): okio.ByteString = okio.Buffer().writeUtf8(this).readByteString()
    }
}
