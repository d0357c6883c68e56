// Stands in for okio's ByteString under its shrunk name: it is the served ByteString.
package rv;

import okio.ByteString;

public class m_2 extends ByteString {
    /** The companion: l_2's encoders. */
    public static final l_2 C = new l_2();

    public m_2(byte[] data) {
        super(data);
    }

    /** A copy of the bytes. */
    public byte[] t() {
        return toByteArray();
    }

    /** The same bytes under the name the image sniffers read. */
    public final byte[] q = toByteArray();
}
