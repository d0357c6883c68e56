// Stands in for okio's ByteString companion under its shrunk name: c encodes UTF-8, d copies bytes.
package rv;

import java.nio.charset.StandardCharsets;

public final class l_2 {
    /** The string's UTF-8 bytes. */
    public static ByteString c(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A copy of the bytes from offset; a negative count takes all that follow. */
    public static ByteString d(byte[] bytes, int offset, int byteCount) {
        int count = byteCount < 0 ? bytes.length - offset : byteCount;
        return new ByteString(java.util.Arrays.copyOfRange(bytes, offset, offset + count));
    }
}
