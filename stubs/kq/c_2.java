// Stands in for a renamed Kotlin string-building helper bag.
package kq;

public final class c_2 {
    private c_2() {
    }

    /** The three parts joined: ("a(", 3, ")") gives "a(3)". */
    public static String j(String before, int value, String after) {
        return before + value + after;
    }

    /** Appends the flag and the tail to the builder and returns its text. */
    public static String q(StringBuilder builder, boolean value, String after) {
        return builder.append(value).append(after).toString();
    }
}
