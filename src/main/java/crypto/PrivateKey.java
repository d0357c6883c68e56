/*
 * Wraps private key bytes and takes equality and hash from those bytes; toString returns fixed
 * text that never includes them.
 */
package crypto;

public final class PrivateKey {
    public final rv.m_2 bytes;

    public PrivateKey(rv.m_2 bytes) {
        this.bytes = bytes;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof PrivateKey ? kq.d_2.v(this.bytes, ((PrivateKey) obj).bytes) : false;
        }
        return true;
    }

    public final int hashCode() {
        return this.bytes.hashCode();
    }

    public final String toString() {
        return "PrivateKey(██)";
    }
}
