// Stands in for a renamed Kotlin standard-library helper that ends a data class's text.
package app.text;

public final class StringOutlines {
    private StringOutlines() {
    }

    public static String appendAndClose(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }
}
