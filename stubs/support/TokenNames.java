// Stands in for the animation library's JSON token names.
package support;

public final class TokenNames {
    private static final String[] NAMES = {"", "BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT", "NAME", "STRING", "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"};

    private TokenNames() {
    }

    public static String nameOf(int token) {
        return token > 0 && token < NAMES.length ? NAMES[token] : "null";
    }
}
