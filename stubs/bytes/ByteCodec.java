// Stands in for okio's ByteString factory under a humanized name.
package bytes;

import java.util.Arrays;

public final class ByteCodec {
    private ByteCodec() {
    }

    /** A copy of count bytes from offset; -1234567890 (the default marker) means all the rest. */
    public static ByteString decode(byte[] data, int offset, int count) {
        int end = count == -1234567890 ? data.length : offset + count;
        return new ByteString(Arrays.copyOfRange(data, offset, end));
    }
}
