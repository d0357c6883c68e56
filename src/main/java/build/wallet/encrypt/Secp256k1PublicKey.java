package build.wallet.encrypt;

/**
 * A secp256k1 public key, kept as its hex text.
 */
public final class Secp256k1PublicKey {
    public final String value;

    public Secp256k1PublicKey(String value) {
        this.value = value;
    }
}
