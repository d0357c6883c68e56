/*
 * A LoadState singleton with no fields; equals checks only the type, so every InitialLoading
 * equals every other.
 */
package app.http.pipeline;

public final class InitialLoading implements LoadState {
    public static final InitialLoading INSTANCE = new InitialLoading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InitialLoading) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps all equal instances hashing alike.
        return 1526219114;
    }

    @Override
    public final String toString() {
        return "InitialLoading";
    }
}
