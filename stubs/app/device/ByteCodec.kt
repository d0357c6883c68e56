// Stands in for the I/O library's byte string factory (ByteString.of with its defaults) under renamed names.
package app.device

import okio.ByteString
import okio.ByteString.Companion.toByteString

/** Keeps the bytes read from a row as a byte string. */
object ByteCodec {
  fun decode(format: ByteCodecFormats, bytes: ByteArray): ByteString = bytes.toByteString()
}

enum class ByteCodecFormats { DEFAULT }
