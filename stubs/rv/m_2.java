// Stands in for okio's ByteString under its shrunk name: it is the served ByteString.
package rv;

import okio.ByteString;

public class m_2 extends ByteString {
    public m_2(byte[] data) {
        super(data);
    }

    /** A copy of the bytes. */
    public byte[] t() {
        return toByteArray();
    }
}
