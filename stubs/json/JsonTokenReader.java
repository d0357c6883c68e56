// Stands in for the animation library's JSON reader, over numbers and arrays of numbers in a string.
package json;

public class JsonTokenReader {
    /** Token kinds peek gives. */
    public static final int BEGIN_ARRAY = 1, END_ARRAY = 2, NUMBER = 7, END_DOCUMENT = 10;

    private final String text;
    private int position;

    public JsonTokenReader(String text) {
        this.text = text;
    }

    public int peek() throws JsonParseException {
        // Commas are skipped like whitespace wherever they fall, so a missing or doubled comma
        // passes here, whereas the library's reader checks separators.
        while (position < text.length() && (Character.isWhitespace(text.charAt(position)) || text.charAt(position) == ',')) {
            position++;
        }
        if (position == text.length()) {
            return END_DOCUMENT;
        }
        char c = text.charAt(position);
        if (c == '[') {
            return BEGIN_ARRAY;
        }
        if (c == ']') {
            return END_ARRAY;
        }
        if (c == '-' || c == '.' || Character.isDigit(c)) {
            return NUMBER;
        }
        // Strings, objects, names, booleans and null all throw here; the library's reader reads
        // them.
        throw new JsonParseException("Unexpected character '" + c + "' at " + position);
    }

    public void beginArray() throws JsonParseException {
        expect(BEGIN_ARRAY);
    }

    public void endArray() throws JsonParseException {
        expect(END_ARRAY);
    }

    public double nextDouble() throws JsonParseException {
        if (peek() != NUMBER) {
            throw new JsonParseException("Expected a number at " + position);
        }
        int start = position;
        while (position < text.length() && "+-.eE0123456789".indexOf(text.charAt(position)) >= 0) {
            position++;
        }
        try {
            return Double.parseDouble(text.substring(start, position));
        } catch (NumberFormatException e) {
            throw new JsonParseException("Malformed number at " + start);
        }
    }

    private void expect(int token) throws JsonParseException {
        if (peek() != token) {
            throw new JsonParseException("Expected token " + token + " at " + position);
        }
        position++;
    }
}
