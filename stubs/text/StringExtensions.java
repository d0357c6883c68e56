// Stands in for the Kotlin standard library's string split under a renamed name.
package text;

import java.util.ArrayList;
import java.util.List;

public final class StringExtensions {
    private StringExtensions() {
    }

    /** The parts between occurrences of the first delimiter, empty parts kept. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        String s = text.toString();
        String delimiter = delimiters[0];
        List<String> parts = new ArrayList<>();
        int start = 0;
        int at;
        while (!delimiter.isEmpty() && (at = s.indexOf(delimiter, start)) >= 0) {
            parts.add(s.substring(start, at));
            start = at + delimiter.length();
        }
        parts.add(s.substring(start));
        return parts;
    }
}
