/*
 * Holds a Curve25519 key pair with value equality over both keys and the curve. The public key is
 * a String and the private key is an rv.m_2. The curve is set by a field initializer, not by the
 * constructor, so every instance carries Curve25519.
 */
package crypto;

import bi.s4_2;

import build.wallet.crypto.PublicKey;

import app.compose.h0_2;

public final class KeyPair {
    public final rv.m_2 privateKey;
    public final CurveType curveType = CurveType.Curve25519;
    public final String publicKey;

    public KeyPair(String publicKey, rv.m_2 privateKey) {
        kq.d_2.H(publicKey, "publicKey");
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyPair)) {
            return false;
        }
        KeyPair keyPair = (KeyPair) obj;
        return kq.d_2.v(this.publicKey, keyPair.publicKey) && kq.d_2.v(this.privateKey, keyPair.privateKey) && this.curveType == keyPair.curveType;
    }

    public final int hashCode() {
        return this.curveType.hashCode() + h0_2.i(this.privateKey, this.publicKey.hashCode() * 31, 31);
    }

    public final String toString() {
        // Only the public key and the curve are printed; the private key field is never read here,
        // so its bytes cannot appear in logs.
        StringBuilder sb = s4_2.u("KeyPair(publicKey=", PublicKey.toString(this.publicKey), ", privateKey=PrivateKey(██), curveType=");
        sb.append(this.curveType);
        sb.append(")");
        return sb.toString();
    }
}
