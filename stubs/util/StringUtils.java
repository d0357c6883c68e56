// Stands in for a renamed Kotlin standard-library string helper bag.
package util;

public final class StringUtils {
    private StringUtils() {
    }

    /** True for an empty string or one of whitespace only. */
    public static boolean isBlank(String s) {
        return s.isBlank();
    }
}
