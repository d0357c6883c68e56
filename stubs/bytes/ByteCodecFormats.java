// Stands in for okio's ByteString under a humanized name: it is the served ByteString.
package bytes;

public final class ByteCodecFormats extends rv.m_2 {
    public ByteCodecFormats(byte[] data) {
        super(data);
    }
}
