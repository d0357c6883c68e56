// Stands in for a renamed Kotlin standard-library helper that folds a string into a running hash.
package app.util;

public final class Hashing {
    private Hashing() {
    }

    public static int combine(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
