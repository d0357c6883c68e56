package app.bytes

/** A byte string; equal when the bytes are. */
class ByteString(val bytes: ByteArray) {
  override fun equals(other: Any?) = other is ByteString && other.bytes.contentEquals(bytes)

  override fun hashCode() = bytes.contentHashCode()

  override fun toString() = "ByteCodecFormats(size=${bytes.size})"
}
