// Stands in for the crypto library's secret byte holder under a renamed name.
package secret;

public final class SecretBytes {
    public final byte[] data;

    private SecretBytes(byte[] data) {
        this.data = data;
    }

    /** Holds a copy, so later changes to bytes do not reach it. */
    public static SecretBytes of(byte[] bytes) {
        return new SecretBytes(bytes.clone());
    }
}
