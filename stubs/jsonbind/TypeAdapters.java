// Stands in for the JSON library's built-in adapters: only the JsonElement writer is called.
package jsonbind;

import com.google.gson.Strictness;
import java.io.IOException;
import java.util.Map;
import json.JsonArray;
import json.JsonElement;
import json.JsonObject;
import json.JsonPrimitive;
import jsonstream.JsonWriter;

public final class TypeAdapters {
    public static final ElementWriter JSON_ELEMENT = new ElementWriter();

    private TypeAdapters() {
    }

    public static final class ElementWriter {
        public void write(JsonWriter out, JsonElement element) throws IOException {
            if (out.lenient) {
                out.setStrictness(Strictness.LENIENT);
            }
            if (element instanceof JsonPrimitive primitive) {
                if (primitive.value instanceof Number n) {
                    out.value(n);
                } else if (primitive.value instanceof Boolean b) {
                    out.value(b.booleanValue());
                } else {
                    out.value(primitive.getAsString());
                }
            } else if (element instanceof JsonArray array) {
                out.beginArray();
                for (Object item : array) {
                    write(out, (JsonElement) item);
                }
                out.endArray();
            } else if (element instanceof JsonObject object) {
                out.beginObject();
                for (Object o : object.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    out.name((String) entry.getKey());
                    write(out, (JsonElement) entry.getValue());
                }
                out.endObject();
            } else {
                // Any element not matched above, null included, is written as a JSON null; Gson's
                // element adapter writes null only for null or a JSON null and throws for other
                // kinds.
                out.nullValue();
            }
        }
    }
}
