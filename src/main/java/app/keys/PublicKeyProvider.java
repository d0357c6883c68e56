/*
 * Supplies a Secp256k1PublicKey through its single getPublicKey method.
 */
package app.keys;

import build.wallet.encrypt.Secp256k1PublicKey;

public interface PublicKeyProvider {
    Secp256k1PublicKey getPublicKey();
}
