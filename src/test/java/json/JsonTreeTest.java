/*
 * Builds JSON trees of arrays, objects and primitives and checks what they print, what their typed
 * accessors return, and how they compare. A one-element array answers scalar accessors through its
 * element and throws IllegalStateException otherwise. Primitives compare by numeric value across
 * int and long, but not against a string of the same digits. The error wrappers compare and print
 * by their cause.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import json.error.JsonDecodingError;
import json.error.JsonEncodingError;
import org.junit.Test;

public class JsonTreeTest {

    @Test
    public void buildsATreeAndPrintsItAsJson() {
        JsonArray list = new JsonArray();
        list.add("x");
        // A null String is stored as JSON null and prints as null.
        list.add((String) null);
        JsonObject object = new JsonObject();
        object.addProperty("name", "a\"b");
        // With a non-String value first, the second argument is the key, giving "n":1 and then
        // "ok":true.
        object.addProperty(1, "n");
        object.addProperty(true, "ok");
        object.add("list", list);
        object.add("none", null);
        // Properties print in insertion order, and the quote inside a"b is escaped as \".
        assertEquals("{\"name\":\"a\\\"b\",\"n\":1,\"ok\":true,\"list\":[\"x\",null],\"none\":null}", object.toString());
        // NaN prints bare, not as a quoted string.
        assertEquals("NaN", new JsonPrimitive(Double.NaN).toString());
    }

    @Test
    public void accessorsFollowTheElementKind() {
        JsonArray one = new JsonArray();
        one.add(new JsonPrimitive("12"));
        // The element is the string "12", and getAsInt still parses it to 12.
        assertEquals(12, one.getAsInt());
        assertEquals(12L, new JsonPrimitive("12").getAsNumber().longValue());
        one.add("13");
        // With two elements the array has no single value, so getAsInt throws and the message
        // gives the size.
        assertEquals("Array must have size 1, but has size 2",
            assertThrows(IllegalStateException.class, one::getAsInt).getMessage());
        assertThrows(IllegalStateException.class, one::getAsJsonObject);
        // 1 and 1L are equal with equal hash codes, while the string "1" is not equal to the
        // number 1.
        assertEquals(new JsonPrimitive(1), new JsonPrimitive(1L));
        assertEquals(new JsonPrimitive(1).hashCode(), new JsonPrimitive(1L).hashCode());
        assertNotEquals(new JsonPrimitive(1), new JsonPrimitive("1"));
    }

    @Test
    public void errorWrappersCompareAndPrintByCause() {
        IllegalStateException cause = new IllegalStateException("bad");
        assertEquals(new JsonDecodingError(cause), new JsonDecodingError(cause));
        // toString names the wrapper class and prints its cause.
        assertEquals("JsonEncodingError(cause=java.lang.IllegalStateException: bad)", new JsonEncodingError(cause).toString());
        assertEquals(cause, new JsonDecodingError(cause).getCause());
    }
}
