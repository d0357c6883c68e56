// Stands in for a renamed Kotlin standard-library helper bag: a check that always fails.
package format;

public final class Formatter {
    private Formatter() {
    }

    /** Always throws: what was expected is missing. */
    public static void fail(Object what) {
        throw new IllegalStateException(String.valueOf(what));
    }

    /** The value as text ("null" for none). */
    public static String format(Object value) {
        return String.valueOf(value);
    }
}
