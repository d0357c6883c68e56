/*
 * Wraps Spake2 private key bytes and compares and hashes by those bytes; toString returns fixed
 * text that leaves the bytes out.
 */
package crypto;

public final class Spake2PrivateKey {
    public final rv.m_2 bytes;

    public Spake2PrivateKey(rv.m_2 bytes) {
        this.bytes = bytes;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Spake2PrivateKey) && kq.d_2.v(this.bytes, ((Spake2PrivateKey) obj).bytes);
        }
        return true;
    }

    public final int hashCode() {
        return this.bytes.hashCode();
    }

    public final String toString() {
        return "Spake2PrivateKey(██)";
    }
}
