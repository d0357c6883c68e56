// Stands in for a renamed Kotlin standard-library string helper bag.
package bu;

public final class t_2 {

    /** Whether text starts with prefix. */
    public static boolean D2(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
    private t_2() {
    }

    /** Whether the two strings are equal, ignoring case when asked; two nulls are equal. */
    public static boolean X1(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /** The parts of the text between the delimiters, empty parts kept: "1.2." gives [1, 2, ""]. */
    public static java.util.List<String> A2(String text, char[] delimiters) {
        java.util.List<String> parts = new java.util.ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (new String(delimiters).indexOf(text.charAt(i)) >= 0) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean k2(CharSequence text) {
        return text.chars().allMatch(Character::isWhitespace);
    }

    /** Whether text ends with suffix. */
    public static boolean Z1(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** The text before the last delimiter, or all of it when there is none. */
    public static String t2(String delimiter, String text) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }
}
