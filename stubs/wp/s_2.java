// Stands in for a renamed Kotlin standard-library exception helper bag.
package wp;

public final class s_2 {
    private s_2() {
    }

    /** Adds other to error's suppressed exceptions, unless they are the same. */
    public static void J(Throwable error, Throwable other) {
        if (error != other) {
            error.addSuppressed(other);
        }
    }
}
