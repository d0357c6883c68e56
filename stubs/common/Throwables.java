// Stands in for a renamed Kotlin exception helper bag.
package common;

public final class Throwables {
    private Throwables() {
    }

    /** Attaches the second error to the first as suppressed, unless they are the same. */
    public static void addSuppressed(Throwable error, Throwable other) {
        if (error != other) {
            error.addSuppressed(other);
        }
    }
}
