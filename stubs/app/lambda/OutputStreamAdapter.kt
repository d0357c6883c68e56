// Stands in for the I/O library's stream view of a buffered sink under a renamed name: bytes written go to the sink.
package app.lambda

class OutputStreamAdapter(private val sink: okio.BufferedSink) : java.io.OutputStream() {
    override fun write(b: Int) {
        sink.writeByte(b)
    }

    override fun write(data: ByteArray, offset: Int, byteCount: Int) {
        sink.write(data, offset, byteCount)
    }

    override fun flush() = sink.flush()

    override fun close() = sink.close()
}
