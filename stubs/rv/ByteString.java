// Stands in for okio's ByteString under another shrunk name: it is the served ByteString.
package rv;

public class ByteString extends m_2 {
    public static final l_2 C = new l_2();

    public ByteString(byte[] data) {
        super(data);
    }

    /** The bytes, as a new array. */
    public byte[] t() {
        return toByteArray();
    }
}
