// Stands in for the Kotlin standard library's chunked string split under a renamed name.
package text;

import java.util.ArrayList;
import java.util.List;

public final class StringSplitter {
    private StringSplitter() {
    }

    /** The text in pieces of size characters; the last may be shorter. */
    public static List<String> chunked(int size, CharSequence text) {
        List<String> pieces = new ArrayList<>();
        for (int i = 0; i < text.length(); i += size) {
            pieces.add(text.subSequence(i, Math.min(text.length(), i + size)).toString());
        }
        return pieces;
    }
}
