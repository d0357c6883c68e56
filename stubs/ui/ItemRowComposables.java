// Stands in for a renamed Kotlin standard-library exception helper bag under a humanized name.
package ui;

public final class ItemRowComposables {
    private ItemRowComposables() {
    }

    /** Adds other to error's suppressed exceptions, unless they are the same. */
    public static void addSuppressed(Throwable error, Throwable other) {
        wp.s_2.J(error, other);
    }
}
