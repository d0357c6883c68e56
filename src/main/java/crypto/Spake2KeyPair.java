/*
 * Pairs a Spake2PrivateKey with a Spake2PublicKey and compares both keys for equality.
 */
package crypto;

public final class Spake2KeyPair {
    public final Spake2PrivateKey privateKey;
    public final Spake2PublicKey publicKey;

    public Spake2KeyPair(Spake2PrivateKey spake2PrivateKey, Spake2PublicKey spake2PublicKey) {
        this.privateKey = spake2PrivateKey;
        this.publicKey = spake2PublicKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Spake2KeyPair)) {
            return false;
        }
        Spake2KeyPair spake2KeyPair = (Spake2KeyPair) obj;
        return kq.d_2.v(this.privateKey, spake2KeyPair.privateKey) && kq.d_2.v(this.publicKey, spake2KeyPair.publicKey);
    }

    public final int hashCode() {
        // Example: a private key hash of 2 and a public key hash of 5 give 5 + 2*31 = 67; larger
        // values wrap in int arithmetic.
        return this.publicKey.hashCode() + (this.privateKey.hashCode() * 31);
    }

    public final String toString() {
        // Uses each key's own toString, so the private key prints only its fixed text.
        return "Spake2KeyPair(privateKey=" + this.privateKey + ", publicKey=" + this.publicKey + ")";
    }
}
