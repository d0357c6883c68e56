// Stands in for a renamed hash-folding helper bag.
package eo;

public final class a_2 {
    private a_2() {
    }

    /** Adds the text's hash to the running hash and multiplies by the factor. */
    public static int i(String text, int hash, int factor) {
        return (text.hashCode() + hash) * factor;
    }
}
