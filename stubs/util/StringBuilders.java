// Stands in for a renamed string-building helper bag.
package util;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the number and the tail to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, long value, String after) {
        return builder.append(value).append(after).toString();
    }
}
