// Stands in for the animation library's JSON helpers: points and single numbers.
package parser;

import android.graphics.PointF;
import json.JsonException;
import json.JsonReader;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** A point from [x, y], {"x": .., "y": ..} or two bare numbers, scaled. */
    public static PointF jsonToPoint(JsonReader reader, float scale) throws JsonException {
        float x = 0f;
        float y = 0f;
        int token = reader.peek();
        if (token == 3) {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("x")) {
                    x = valueFromObject(reader);
                } else if (name.equals("y")) {
                    y = valueFromObject(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return new PointF(x * scale, y * scale);
        }
        // A token that does not start an object is read as two numbers without checking it; the
        // library's JsonUtils instead throws IllegalArgumentException for a point that starts with
        // an unknown token.
        boolean array = token == 1;
        if (array) {
            reader.beginArray();
        }
        x = (float) reader.nextDouble();
        y = (float) reader.nextDouble();
        if (array) {
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        }
        return new PointF(x * scale, y * scale);
    }

    /** A number, or the first number of an array. */
    public static float valueFromObject(JsonReader reader) throws JsonException {
        int token = reader.peek();
        if (token == 7) {
            return (float) reader.nextDouble();
        }
        if (token != 1) {
            throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
