// Stands in for okio's ByteString under its own name: it is the served ByteString.
package bytes;

public final class ByteString extends rv.m_2 {
    public ByteString(byte[] data) {
        super(data);
    }
}
