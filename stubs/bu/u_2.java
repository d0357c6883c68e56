// Stands in for a renamed Kotlin standard-library string helper bag.
package bu;

public final class u_2 {
    private u_2() {
    }

    /** The first n characters of the text, or all of it when shorter; a negative n throws. */
    public static String V2(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }
}
