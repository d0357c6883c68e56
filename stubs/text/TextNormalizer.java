// Stands in for a renamed Kotlin standard-library text helper bag.
package text;

public final class TextNormalizer {
    private TextNormalizer() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence normalize(CharSequence s) {
        return s.toString().strip();
    }
}
