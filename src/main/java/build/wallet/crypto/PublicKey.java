package build.wallet.crypto;

/**
 * A public key, kept as its text. The static toString prints a key held only as its text.
 */
public final class PublicKey {
    public final String value;

    public PublicKey(String value) {
        this.value = value;
    }

    public static String toString(String value) {
        return "PublicKey(value=" + value + ")";
    }

    public final boolean equals(Object obj) {
        return obj instanceof PublicKey && kq.d_2.v(this.value, ((PublicKey) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return toString(this.value);
    }
}
