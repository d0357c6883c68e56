// Stands in for the HTTP client's byte channel source under a renamed name: reads from a readable byte channel into a buffer.
package streams

import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel

class ByteSource(private val channel: ReadableByteChannel) {
  fun read(buffer: ByteBuffer): Int = channel.read(buffer)
}
