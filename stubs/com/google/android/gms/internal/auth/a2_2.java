// Stands in for the protocol-buffer library's UTF-8 helper under its shrunk name: the state of a sequence cut off at limit.
package com.google.android.gms.internal.auth;

public final class a2_2 {
    private a2_2() {
    }

    /**
     * The lead byte is at index - 1; the bytes from index to limit must be continuation bytes.
     * Gives -1 for a malformed sequence, else the (never 0) count of bytes still missing.
     */
    public static int a(byte[] bytes, int index, int limit) {
        int lead = bytes[index - 1];
        int length = lead < -32 ? 2 : lead < -16 ? 3 : 4;
        if (lead < -62 || lead > -12) {
            return -1;
        }
        for (int i = index; i < limit; i++) {
            if (bytes[i] > -65) {
                return -1;
            }
        }
        return length - (limit - index + 1);
    }
}
