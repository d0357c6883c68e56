/*
 * Holds four byte keys for the two sides, alice and bob: one encryption key and one confirmation
 * key for each. Instances are equal only when every field matches the same field of the other
 * object.
 */
package crypto;

import app.compose.h0_2;

public final class Spake2SymmetricKeys {
    public final rv.m_2 aliceConfKey;
    public final rv.m_2 aliceEncryptionKey;
    public final rv.m_2 bobConfKey;
    public final rv.m_2 bobEncryptionKey;

    /**
     * The arguments take both encryption keys first and then both confirmation keys, which differs
     * from the field declaration order; callers must pass them in this order.
     */
    public Spake2SymmetricKeys(rv.m_2 aliceEncryptionKey, rv.m_2 bobEncryptionKey, rv.m_2 aliceConfKey, rv.m_2 bobConfKey) {
        this.aliceEncryptionKey = aliceEncryptionKey;
        this.bobEncryptionKey = bobEncryptionKey;
        this.aliceConfKey = aliceConfKey;
        this.bobConfKey = bobConfKey;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Spake2SymmetricKeys) && kq.d_2.v(this.aliceEncryptionKey, ((Spake2SymmetricKeys) obj).aliceEncryptionKey) && kq.d_2.v(this.bobEncryptionKey, ((Spake2SymmetricKeys) obj).bobEncryptionKey) && kq.d_2.v(this.aliceConfKey, ((Spake2SymmetricKeys) obj).aliceConfKey) && kq.d_2.v(this.bobConfKey, ((Spake2SymmetricKeys) obj).bobConfKey);
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds the fields in constructor order: aliceEncryptionKey's hash times 31, then
        // bobEncryptionKey and aliceConfKey through h0_2.i, then bobConfKey's hash added.
        return this.bobConfKey.hashCode() + h0_2.i(this.aliceConfKey, h0_2.i(this.bobEncryptionKey, this.aliceEncryptionKey.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "Spake2SymmetricKeys(aliceEncryptionKey=" + this.aliceEncryptionKey + ", bobEncryptionKey=" + this.bobEncryptionKey + ", aliceConfKey=" + this.aliceConfKey + ", bobConfKey=" + this.bobConfKey + ")";
    }
}
