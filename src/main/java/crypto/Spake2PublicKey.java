/*
 * Wraps Spake2 public key bytes; equality and hash come from the bytes, and toString prints them.
 */
package crypto;

public final class Spake2PublicKey {
    public final rv.m_2 bytes;

    public Spake2PublicKey(rv.m_2 bytes) {
        this.bytes = bytes;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Spake2PublicKey) && kq.d_2.v(this.bytes, ((Spake2PublicKey) obj).bytes);
        }
        return true;
    }

    public final int hashCode() {
        return this.bytes.hashCode();
    }

    public final String toString() {
        return "Spake2PublicKey(bytes=" + this.bytes + ")";
    }
}
