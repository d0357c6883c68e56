// Stands in for okio's buffer() under a renamed name; a shrunk-name source (rv.k_2) is read through okio too.
package streams

import okio.Buffer
import okio.BufferedSource
import okio.Source
import okio.Timeout
import okio.buffer

object Sources {
  @JvmStatic
  fun buffer(source: Source): BufferedSource = source.buffer()

  @JvmStatic
  fun buffer(source: rv.k_2): BufferedSource = object : Source {
    private val chunk = rv.i_2()

    override fun read(sink: Buffer, byteCount: Long): Long {
      val read = source.k0(chunk, byteCount)
      if (read > 0) sink.write(chunk.buffer, read)
      return read
    }

    override fun timeout() = Timeout.NONE

    override fun close() = source.close()
  }.buffer()
}
