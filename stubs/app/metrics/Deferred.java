// Stands in for a renamed string-building helper bag.
package app.metrics;

public final class Deferred {
    private Deferred() {
    }

    /** Appends the count and the tail to the builder and returns its text. */
    public static String appendCount(StringBuilder builder, int count, String after) {
        return builder.append(count).append(after).toString();
    }
}
