// Stands in for a renamed string helper bag.
package strings;

public final class StringJoin {
    private StringJoin() {
    }

    /** The three parts one after another. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
