// Stands in for the animation library's streaming JSON reader: reads tokens in document order.
package json;

public abstract class JsonReader implements java.io.Closeable {
    /** The next token: 1 array start, 2 array end, 3 object start, 4 object end, 5 name, 6 string, 7 number, 8 boolean, 9 null, 10 document end. */
    public abstract int peek() throws JsonException;

    public abstract void beginArray() throws JsonException;

    public abstract void endArray() throws JsonException;

    public abstract void beginObject() throws JsonException;

    public abstract void endObject() throws JsonException;

    public abstract String nextName() throws JsonException;

    public abstract double nextDouble() throws JsonException;

    public abstract boolean hasNext() throws JsonException;

    public abstract void skipValue() throws JsonException;
}
