// Stands in for a renamed Kotlin standard-library hash-folding helper (strings).
package hashing;

public final class StringHashing {
    private StringHashing() {
    }

    /** Folds the string's hash into hash: (s.hashCode() + hash) * multiplier. */
    public static int mixHash(String s, int hash, int multiplier) {
        return (s.hashCode() + hash) * multiplier;
    }
}
