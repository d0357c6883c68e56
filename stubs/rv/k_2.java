// Stands in for okio's BufferedSource under its shrunk name: k0 reads into a buffer, -1 at the end.
package rv;

public interface k_2 extends java.io.Closeable {
    /** Reads up to byteCount bytes into sink; -1 when the source is exhausted. */
    long k0(i_2 sink, long byteCount);

    /** Whether the bytes at offset equal bytes, without consuming them. */
    boolean y0(long offset, m_2 bytes);

    /** The index of b in [fromIndex, toIndex) without consuming it, or -1. */
    long r0(long fromIndex, long toIndex, byte b);

    /** The source as an InputStream. */
    java.io.InputStream R0();
}
