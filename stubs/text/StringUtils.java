// Stands in for the Kotlin standard library's string checks under a renamed class.
package text;

public final class StringUtils {
    private StringUtils() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text.toString().isBlank();
    }
}
