// Stands in for a renamed hash-folding helper bag.
package app.compose;

public final class h0_2 {
    private h0_2() {
    }

    /** Adds the value's hash (0 for null) to the running hash and multiplies by the factor. */
    public static int i(Object value, int hash, int factor) {
        return ((value == null ? 0 : value.hashCode()) + hash) * factor;
    }

    /** Adds the flag's hash to the running hash and multiplies by the factor. */
    public static int j(boolean value, int hash, int factor) {
        return (Boolean.hashCode(value) + hash) * factor;
    }
}
