// Stands in for okio's RealBufferedSource under its shrunk name: it reads through a served okio BufferedSource.
package rv;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Each call goes to a buffered okio source, but unlike okio, which throws IOException, this stub
 * rethrows it wrapped in UncheckedIOException.
 */
public final class d0_2 implements k_2 {
    public final okio.BufferedSource source;

    public d0_2(okio.Source source) {
        this.source = okio.Okio.buffer(source);
    }

    @Override
    public long k0(i_2 sink, long byteCount) {
        try {
            return source.read(sink.buffer, byteCount);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public boolean y0(long offset, m_2 bytes) {
        try {
            return source.rangeEquals(offset, bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public long r0(long fromIndex, long toIndex, byte b) {
        try {
            return source.indexOf(b, fromIndex, toIndex);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public java.io.InputStream R0() {
        return source.inputStream();
    }
}
