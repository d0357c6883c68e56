// Stands in for a renamed library helper bag (hash folding).
package util;

public final class HashUtils {
    private HashUtils() {
    }

    /** Folds the string's hash into hash: (s.hashCode() + hash) * multiplier. */
    public static int hashString(String s, int hash, int multiplier) {
        return (s.hashCode() + hash) * multiplier;
    }
}
