// Stands in for the JSON library's stream writer: Gson's JsonWriter, with lenient as a field that TypeAdapters applies.
package jsonstream;

import java.io.Writer;

public final class JsonWriter extends com.google.gson.stream.JsonWriter {
    public boolean lenient;

    public JsonWriter(Writer out) {
        super(out);
    }
}
