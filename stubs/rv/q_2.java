// Stands in for okio's ForwardingSource under its shrunk name: reads and close go to the delegate.
package rv;

import java.io.IOException;

public class q_2 implements k_2 {
    public final k_2 delegate;

    public q_2(k_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public long k0(i_2 sink, long byteCount) {
        return delegate.k0(sink, byteCount);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public boolean y0(long offset, m_2 bytes) {
        return delegate.y0(offset, bytes);
    }

    @Override
    public long r0(long fromIndex, long toIndex, byte b) {
        return delegate.r0(fromIndex, toIndex, b);
    }

    @Override
    public java.io.InputStream R0() {
        return delegate.R0();
    }
}
